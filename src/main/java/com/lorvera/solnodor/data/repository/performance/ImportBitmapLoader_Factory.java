package com.lorvera.solnodor.data.repository.performance;

import Y4.c_2;

import a5.a_2;

import android.content.Context;

/**
 * Returns a new ImportBitmapLoader on each get(), built from the context and memory manager the
 * providers supply at that moment.
 */
public final class ImportBitmapLoader_Factory implements c_2<ImportBitmapLoader> {
  private final c_2<Context> contextProvider;

  private final c_2<MemoryManager> memoryManagerProvider;

  public ImportBitmapLoader_Factory(c_2<Context> contextProvider,
      c_2<MemoryManager> memoryManagerProvider) {
    this.contextProvider = contextProvider;
    this.memoryManagerProvider = memoryManagerProvider;
  }

  @Override
  public ImportBitmapLoader get() {
    return newInstance(contextProvider.get(), memoryManagerProvider.get());
  }

  public static ImportBitmapLoader_Factory create(a_2<Context> contextProvider,
      a_2<MemoryManager> memoryManagerProvider) {
    return new ImportBitmapLoader_Factory(Z2.b_2.u(contextProvider), Z2.b_2.u(memoryManagerProvider));
  }

  public static ImportBitmapLoader_Factory create(c_2<Context> contextProvider,
      c_2<MemoryManager> memoryManagerProvider) {
    return new ImportBitmapLoader_Factory(contextProvider, memoryManagerProvider);
  }

  /**
   * Context first, then memory manager; this order must match ImportBitmapLoader's constructor.
   */
  public static ImportBitmapLoader newInstance(Context context, MemoryManager memoryManager) {
    return new ImportBitmapLoader(context, memoryManager);
  }
}
