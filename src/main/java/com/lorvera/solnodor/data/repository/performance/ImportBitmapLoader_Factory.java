/*
 * Produces ImportBitmapLoader objects from a Context and a MemoryManager. get() resolves the
 * Context provider, then the MemoryManager provider, and passes both to newInstance. Each call
 * therefore constructs a separate loader.
 */
package com.lorvera.solnodor.data.repository.performance;

import dagger.internal.Provider;



import android.content.Context;

public final class ImportBitmapLoader_Factory implements Provider<ImportBitmapLoader> {
  private final Provider<Context> contextProvider;

  private final Provider<MemoryManager> memoryManagerProvider;

  public ImportBitmapLoader_Factory(Provider<Context> contextProvider,
      Provider<MemoryManager> memoryManagerProvider) {
    this.contextProvider = contextProvider;
    this.memoryManagerProvider = memoryManagerProvider;
  }

  @Override
  public ImportBitmapLoader get() {
    return newInstance(contextProvider.get(), memoryManagerProvider.get());
  }

  /**
   * Converts both javax.inject providers with asDaggerProvider so they match the fields' dagger
   * Provider type.
   */
  public static ImportBitmapLoader_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<MemoryManager> memoryManagerProvider) {
    return new ImportBitmapLoader_Factory(dagger.internal.Providers.asDaggerProvider(contextProvider), dagger.internal.Providers.asDaggerProvider(memoryManagerProvider));
  }

  public static ImportBitmapLoader_Factory create(Provider<Context> contextProvider,
      Provider<MemoryManager> memoryManagerProvider) {
    return new ImportBitmapLoader_Factory(contextProvider, memoryManagerProvider);
  }

  /**
   * Argument order is context, then memory manager, matching the constructor.
   */
  public static ImportBitmapLoader newInstance(Context context, MemoryManager memoryManager) {
    return new ImportBitmapLoader(context, memoryManager);
  }
}
