/*
 * Builds ImportCacheOptimizer objects from a Context, the CacheManager of the parent repository
 * package, and a MemoryManager. The three providers are set once in the constructor. get()
 * resolves them in that order and forwards the values to newInstance, which returns a new
 * optimizer per call. The two create methods differ only in whether their providers still need
 * wrapping by asDaggerProvider.
 */
package com.lorvera.solnodor.data.repository.performance;

import dagger.internal.Provider;



import android.content.Context;

import com.lorvera.solnodor.data.repository.CacheManager;

public final class ImportCacheOptimizer_Factory implements Provider<ImportCacheOptimizer> {
  private final Provider<Context> contextProvider;

  /**
   * CacheManager lives in the parent repository package rather than this performance package,
   * hence the explicit import.
   */
  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<MemoryManager> memoryManagerProvider;

  public ImportCacheOptimizer_Factory(Provider<Context> contextProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<MemoryManager> memoryManagerProvider) {
    this.contextProvider = contextProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.memoryManagerProvider = memoryManagerProvider;
  }

  @Override
  public ImportCacheOptimizer get() {
    return newInstance(contextProvider.get(), cacheManagerProvider.get(), memoryManagerProvider.get());
  }

  public static ImportCacheOptimizer_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CacheManager> cacheManagerProvider, javax.inject.Provider<MemoryManager> memoryManagerProvider) {
    return new ImportCacheOptimizer_Factory(dagger.internal.Providers.asDaggerProvider(contextProvider), dagger.internal.Providers.asDaggerProvider(cacheManagerProvider), dagger.internal.Providers.asDaggerProvider(memoryManagerProvider));
  }

  public static ImportCacheOptimizer_Factory create(Provider<Context> contextProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<MemoryManager> memoryManagerProvider) {
    return new ImportCacheOptimizer_Factory(contextProvider, cacheManagerProvider, memoryManagerProvider);
  }

  /**
   * Usable without providers, for instance to build an optimizer around a CacheManager already in
   * hand.
   */
  public static ImportCacheOptimizer newInstance(Context context, CacheManager cacheManager,
      MemoryManager memoryManager) {
    return new ImportCacheOptimizer(context, cacheManager, memoryManager);
  }
}
