/*
 * Builds SimpleSearchEngine objects for Dagger from a RecordDao provider and a
 * ChineseSearchOptimizer provider. create() stores them, and get() fetches the DAO, then the
 * optimizer, and passes both to newInstance(), which calls the constructor. No engine is kept
 * between calls.
 */
package com.lorvera.solnodor.data.search;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvera.solnodor.data.local.dao.RecordDao;

public final class SimpleSearchEngine_Factory implements Factory<SimpleSearchEngine> {
  /**
   * Supplies the RecordDao directly, not a SearchRepository.
   */
  private final Provider<RecordDao> recordDaoProvider;

  private final Provider<ChineseSearchOptimizer> chineseOptimizerProvider;

  public SimpleSearchEngine_Factory(Provider<RecordDao> recordDaoProvider,
      Provider<ChineseSearchOptimizer> chineseOptimizerProvider) {
    this.recordDaoProvider = recordDaoProvider;
    this.chineseOptimizerProvider = chineseOptimizerProvider;
  }

  @Override
  public SimpleSearchEngine get() {
    return newInstance(recordDaoProvider.get(), chineseOptimizerProvider.get());
  }

  public static SimpleSearchEngine_Factory create(javax.inject.Provider<RecordDao> recordDaoProvider,
      javax.inject.Provider<ChineseSearchOptimizer> chineseOptimizerProvider) {
    // The javax.inject providers are adapted with Providers.asDaggerProvider.
    return new SimpleSearchEngine_Factory(Providers.asDaggerProvider(recordDaoProvider), Providers.asDaggerProvider(chineseOptimizerProvider));
  }

  public static SimpleSearchEngine_Factory create(Provider<RecordDao> recordDaoProvider,
      Provider<ChineseSearchOptimizer> chineseOptimizerProvider) {
    return new SimpleSearchEngine_Factory(recordDaoProvider, chineseOptimizerProvider);
  }

  /**
   * Direct construction, with the DAO first and the optimizer second.
   */
  public static SimpleSearchEngine newInstance(RecordDao recordDao,
      ChineseSearchOptimizer chineseOptimizer) {
    return new SimpleSearchEngine(recordDao, chineseOptimizer);
  }
}
