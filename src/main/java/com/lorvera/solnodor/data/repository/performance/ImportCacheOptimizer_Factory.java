package com.lorvera.solnodor.data.repository.performance;

import Y4.c_2;

import a5.a_2;

import android.content.Context;

import com.lorvera.solnodor.data.repository.CacheManager;

/**
 * Each get() builds a new ImportCacheOptimizer from three providers read at that moment. It takes
 * the repository-level CacheManager, not a type from this package.
 */
public final class ImportCacheOptimizer_Factory implements c_2<ImportCacheOptimizer> {
  private final c_2<Context> contextProvider;

  private final c_2<CacheManager> cacheManagerProvider;

  private final c_2<MemoryManager> memoryManagerProvider;

  public ImportCacheOptimizer_Factory(c_2<Context> contextProvider,
      c_2<CacheManager> cacheManagerProvider, c_2<MemoryManager> memoryManagerProvider) {
    this.contextProvider = contextProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.memoryManagerProvider = memoryManagerProvider;
  }

  @Override
  public ImportCacheOptimizer get() {
    // Providers are read in order: context, cache manager, memory manager. If one throws, the
    // later ones are skipped.
    return newInstance(contextProvider.get(), cacheManagerProvider.get(), memoryManagerProvider.get());
  }

  public static ImportCacheOptimizer_Factory create(a_2<Context> contextProvider,
      a_2<CacheManager> cacheManagerProvider, a_2<MemoryManager> memoryManagerProvider) {
    return new ImportCacheOptimizer_Factory(Z2.b_2.u(contextProvider), Z2.b_2.u(cacheManagerProvider), Z2.b_2.u(memoryManagerProvider));
  }

  public static ImportCacheOptimizer_Factory create(c_2<Context> contextProvider,
      c_2<CacheManager> cacheManagerProvider, c_2<MemoryManager> memoryManagerProvider) {
    return new ImportCacheOptimizer_Factory(contextProvider, cacheManagerProvider, memoryManagerProvider);
  }

  /**
   * Parameter order must match ImportCacheOptimizer's constructor; all three types differ, so a
   * swap is a compile error.
   */
  public static ImportCacheOptimizer newInstance(Context context, CacheManager cacheManager,
      MemoryManager memoryManager) {
    return new ImportCacheOptimizer(context, cacheManager, memoryManager);
  }
}
