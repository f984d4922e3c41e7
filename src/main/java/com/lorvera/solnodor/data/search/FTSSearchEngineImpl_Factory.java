/*
 * Builds FTSSearchEngineImpl objects for Dagger from a SearchRepository provider and a
 * ChineseSearchOptimizer provider. create() stores the two providers, get() fetches one value from
 * each, and newInstance() passes them to the constructor. The factory holds no engine between
 * calls.
 */
package com.lorvera.solnodor.data.search;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FTSSearchEngineImpl_Factory implements Factory<FTSSearchEngineImpl> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<ChineseSearchOptimizer> chineseOptimizerProvider;

  public FTSSearchEngineImpl_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<ChineseSearchOptimizer> chineseOptimizerProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.chineseOptimizerProvider = chineseOptimizerProvider;
  }

  @Override
  public FTSSearchEngineImpl get() {
    // The repository is fetched before the optimizer on each call.
    return newInstance(searchRepositoryProvider.get(), chineseOptimizerProvider.get());
  }

  /**
   * Wraps javax.inject providers with Providers.asDaggerProvider to match the stored field type.
   */
  public static FTSSearchEngineImpl_Factory create(
      javax.inject.Provider<SearchRepository> searchRepositoryProvider,
      javax.inject.Provider<ChineseSearchOptimizer> chineseOptimizerProvider) {
    return new FTSSearchEngineImpl_Factory(Providers.asDaggerProvider(searchRepositoryProvider), Providers.asDaggerProvider(chineseOptimizerProvider));
  }

  public static FTSSearchEngineImpl_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<ChineseSearchOptimizer> chineseOptimizerProvider) {
    return new FTSSearchEngineImpl_Factory(searchRepositoryProvider, chineseOptimizerProvider);
  }

  /**
   * Direct construction path without providers, with the repository first and the optimizer
   * second.
   */
  public static FTSSearchEngineImpl newInstance(SearchRepository searchRepository,
      ChineseSearchOptimizer chineseOptimizer) {
    return new FTSSearchEngineImpl(searchRepository, chineseOptimizer);
  }
}
