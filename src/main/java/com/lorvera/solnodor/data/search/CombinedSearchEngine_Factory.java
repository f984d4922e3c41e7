/*
 * Builds CombinedSearchEngine objects for Dagger from six dependency providers. Either create()
 * overload makes a factory that stores the providers. Each get() then asks every provider for a
 * value and passes the six values to newInstance(), which calls the constructor directly. The
 * factory keeps no built engine, so whether get() yields a fresh engine or a shared one depends on
 * what the providers and any wrapping scope return.
 */
package com.lorvera.solnodor.data.search;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CombinedSearchEngine_Factory implements Factory<CombinedSearchEngine> {
  /**
   * Each provider field is read on every get() call, and the constructor is the only place the
   * final fields are set.
   */
  private final Provider<FTSSearchEngineImpl> ftsSearchEngineProvider;

  private final Provider<RecordTypeSearchEngine> recordTypeSearchEngineProvider;

  private final Provider<DateRangeFilter> dateRangeFilterProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<ChineseSearchOptimizer> chineseOptimizerProvider;

  private final Provider<IntelligentMatcher> intelligentMatcherProvider;

  public CombinedSearchEngine_Factory(Provider<FTSSearchEngineImpl> ftsSearchEngineProvider,
      Provider<RecordTypeSearchEngine> recordTypeSearchEngineProvider,
      Provider<DateRangeFilter> dateRangeFilterProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<ChineseSearchOptimizer> chineseOptimizerProvider,
      Provider<IntelligentMatcher> intelligentMatcherProvider) {
    this.ftsSearchEngineProvider = ftsSearchEngineProvider;
    this.recordTypeSearchEngineProvider = recordTypeSearchEngineProvider;
    this.dateRangeFilterProvider = dateRangeFilterProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.chineseOptimizerProvider = chineseOptimizerProvider;
    this.intelligentMatcherProvider = intelligentMatcherProvider;
  }

  @Override
  public CombinedSearchEngine get() {
    // The providers are called left to right in constructor-parameter order, so the FTS engine
    // provider is asked first and the intelligent matcher provider last. A provider that throws
    // stops the build before any later provider runs.
    return newInstance(ftsSearchEngineProvider.get(), recordTypeSearchEngineProvider.get(), dateRangeFilterProvider.get(), searchRepositoryProvider.get(), chineseOptimizerProvider.get(), intelligentMatcherProvider.get());
  }

  /**
   * Accepts javax.inject providers and wraps each one with Providers.asDaggerProvider, so every
   * stored field has the dagger.internal.Provider type.
   */
  public static CombinedSearchEngine_Factory create(
      javax.inject.Provider<FTSSearchEngineImpl> ftsSearchEngineProvider,
      javax.inject.Provider<RecordTypeSearchEngine> recordTypeSearchEngineProvider,
      javax.inject.Provider<DateRangeFilter> dateRangeFilterProvider,
      javax.inject.Provider<SearchRepository> searchRepositoryProvider,
      javax.inject.Provider<ChineseSearchOptimizer> chineseOptimizerProvider,
      javax.inject.Provider<IntelligentMatcher> intelligentMatcherProvider) {
    return new CombinedSearchEngine_Factory(Providers.asDaggerProvider(ftsSearchEngineProvider), Providers.asDaggerProvider(recordTypeSearchEngineProvider), Providers.asDaggerProvider(dateRangeFilterProvider), Providers.asDaggerProvider(searchRepositoryProvider), Providers.asDaggerProvider(chineseOptimizerProvider), Providers.asDaggerProvider(intelligentMatcherProvider));
  }

  /**
   * Overload for callers that already hold dagger.internal.Provider values, which are stored
   * without wrapping.
   */
  public static CombinedSearchEngine_Factory create(
      Provider<FTSSearchEngineImpl> ftsSearchEngineProvider,
      Provider<RecordTypeSearchEngine> recordTypeSearchEngineProvider,
      Provider<DateRangeFilter> dateRangeFilterProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<ChineseSearchOptimizer> chineseOptimizerProvider,
      Provider<IntelligentMatcher> intelligentMatcherProvider) {
    return new CombinedSearchEngine_Factory(ftsSearchEngineProvider, recordTypeSearchEngineProvider, dateRangeFilterProvider, searchRepositoryProvider, chineseOptimizerProvider, intelligentMatcherProvider);
  }

  /**
   * Builds an engine straight from ready dependencies without the providers, passing them in the
   * same order to the CombinedSearchEngine constructor.
   */
  public static CombinedSearchEngine newInstance(FTSSearchEngineImpl ftsSearchEngine,
      RecordTypeSearchEngine recordTypeSearchEngine, DateRangeFilter dateRangeFilter,
      SearchRepository searchRepository, ChineseSearchOptimizer chineseOptimizer,
      IntelligentMatcher intelligentMatcher) {
    return new CombinedSearchEngine(ftsSearchEngine, recordTypeSearchEngine, dateRangeFilter, searchRepository, chineseOptimizer, intelligentMatcher);
  }
}
