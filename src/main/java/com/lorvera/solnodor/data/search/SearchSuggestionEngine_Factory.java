/*
 * Builds SearchSuggestionEngine objects for Dagger from providers of SearchRepository,
 * ChineseSearchOptimizer and IntelligentMatcher. create() stores the three providers, get() asks
 * each for a value in that order, and newInstance() passes the values to the constructor.
 * IntelligentMatcher is also built from a SearchRepository, so whether the engine and its matcher
 * share one repository depends on how the repository provider is scoped.
 */
package com.lorvera.solnodor.data.search;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SearchSuggestionEngine_Factory implements Factory<SearchSuggestionEngine> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<ChineseSearchOptimizer> chineseOptimizerProvider;

  /**
   * Read on every get() call, after the repository and optimizer providers.
   */
  private final Provider<IntelligentMatcher> intelligentMatcherProvider;

  public SearchSuggestionEngine_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<ChineseSearchOptimizer> chineseOptimizerProvider,
      Provider<IntelligentMatcher> intelligentMatcherProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.chineseOptimizerProvider = chineseOptimizerProvider;
    this.intelligentMatcherProvider = intelligentMatcherProvider;
  }

  @Override
  public SearchSuggestionEngine get() {
    // No engine is cached, so each call yields the result of a fresh constructor call.
    return newInstance(searchRepositoryProvider.get(), chineseOptimizerProvider.get(), intelligentMatcherProvider.get());
  }

  public static SearchSuggestionEngine_Factory create(
      javax.inject.Provider<SearchRepository> searchRepositoryProvider,
      javax.inject.Provider<ChineseSearchOptimizer> chineseOptimizerProvider,
      javax.inject.Provider<IntelligentMatcher> intelligentMatcherProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider to fit the stored fields.
    return new SearchSuggestionEngine_Factory(Providers.asDaggerProvider(searchRepositoryProvider), Providers.asDaggerProvider(chineseOptimizerProvider), Providers.asDaggerProvider(intelligentMatcherProvider));
  }

  public static SearchSuggestionEngine_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<ChineseSearchOptimizer> chineseOptimizerProvider,
      Provider<IntelligentMatcher> intelligentMatcherProvider) {
    return new SearchSuggestionEngine_Factory(searchRepositoryProvider, chineseOptimizerProvider, intelligentMatcherProvider);
  }

  /**
   * Builds the engine from ready values, without going through the providers.
   */
  public static SearchSuggestionEngine newInstance(SearchRepository searchRepository,
      ChineseSearchOptimizer chineseOptimizer, IntelligentMatcher intelligentMatcher) {
    return new SearchSuggestionEngine(searchRepository, chineseOptimizer, intelligentMatcher);
  }
}
