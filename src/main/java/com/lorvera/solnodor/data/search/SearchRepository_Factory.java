/*
 * Builds SearchRepository objects for Dagger from three providers: the AppDatabase, a
 * SearchQueryBuilder and a SimpleSearchEngine. create() stores the providers, get() pulls one
 * value from each in that order, and newInstance() passes them to the SearchRepository
 * constructor. SimpleSearchEngine is itself built by SimpleSearchEngine_Factory from a RecordDao
 * and a ChineseSearchOptimizer, so the repository sits above that engine in the dependency chain.
 */
package com.lorvera.solnodor.data.search;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvera.solnodor.data.local.AppDatabase;

public final class SearchRepository_Factory implements Factory<SearchRepository> {
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<SearchQueryBuilder> queryBuilderProvider;

  private final Provider<SimpleSearchEngine> simpleSearchEngineProvider;

  public SearchRepository_Factory(Provider<AppDatabase> databaseProvider,
      Provider<SearchQueryBuilder> queryBuilderProvider,
      Provider<SimpleSearchEngine> simpleSearchEngineProvider) {
    this.databaseProvider = databaseProvider;
    this.queryBuilderProvider = queryBuilderProvider;
    this.simpleSearchEngineProvider = simpleSearchEngineProvider;
  }

  @Override
  public SearchRepository get() {
    // Each call queries all three providers again, and a provider that throws aborts the build
    // before later ones run.
    return newInstance(databaseProvider.get(), queryBuilderProvider.get(), simpleSearchEngineProvider.get());
  }

  public static SearchRepository_Factory create(javax.inject.Provider<AppDatabase> databaseProvider,
      javax.inject.Provider<SearchQueryBuilder> queryBuilderProvider,
      javax.inject.Provider<SimpleSearchEngine> simpleSearchEngineProvider) {
    // The javax.inject providers are wrapped with Providers.asDaggerProvider before they are
    // stored.
    return new SearchRepository_Factory(Providers.asDaggerProvider(databaseProvider), Providers.asDaggerProvider(queryBuilderProvider), Providers.asDaggerProvider(simpleSearchEngineProvider));
  }

  public static SearchRepository_Factory create(Provider<AppDatabase> databaseProvider,
      Provider<SearchQueryBuilder> queryBuilderProvider,
      Provider<SimpleSearchEngine> simpleSearchEngineProvider) {
    return new SearchRepository_Factory(databaseProvider, queryBuilderProvider, simpleSearchEngineProvider);
  }

  /**
   * Direct construction from ready values.
   */
  public static SearchRepository newInstance(AppDatabase database, SearchQueryBuilder queryBuilder,
      SimpleSearchEngine simpleSearchEngine) {
    return new SearchRepository(database, queryBuilder, simpleSearchEngine);
  }
}
