/*
 * Builds RecordTypeSearchEngine objects for Dagger from one SearchRepository provider: create()
 * stores the provider, and get() passes its current value to newInstance(), which calls the
 * constructor.
 */
package com.lorvera.solnodor.data.search;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RecordTypeSearchEngine_Factory implements Factory<RecordTypeSearchEngine> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public RecordTypeSearchEngine_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public RecordTypeSearchEngine get() {
    // Reads the repository provider anew on each call, and nothing is cached here.
    return newInstance(searchRepositoryProvider.get());
  }

  public static RecordTypeSearchEngine_Factory create(
      javax.inject.Provider<SearchRepository> searchRepositoryProvider) {
    // Adapts a javax.inject provider to the dagger.internal.Provider field type with
    // Providers.asDaggerProvider.
    return new RecordTypeSearchEngine_Factory(Providers.asDaggerProvider(searchRepositoryProvider));
  }

  public static RecordTypeSearchEngine_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new RecordTypeSearchEngine_Factory(searchRepositoryProvider);
  }

  public static RecordTypeSearchEngine newInstance(SearchRepository searchRepository) {
    return new RecordTypeSearchEngine(searchRepository);
  }
}
