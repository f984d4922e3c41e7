/*
 * Builds IntelligentMatcher objects for Dagger from a single SearchRepository provider: create()
 * stores it, and each get() reads the provider once and hands the repository to newInstance().
 */
package com.lorvera.solnodor.data.search;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class IntelligentMatcher_Factory implements Factory<IntelligentMatcher> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public IntelligentMatcher_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public IntelligentMatcher get() {
    // The provider is consulted on every call, so the matcher gets whatever repository the
    // provider returns at that moment.
    return newInstance(searchRepositoryProvider.get());
  }

  public static IntelligentMatcher_Factory create(
      javax.inject.Provider<SearchRepository> searchRepositoryProvider) {
    // The javax.inject provider is adapted with Providers.asDaggerProvider.
    return new IntelligentMatcher_Factory(Providers.asDaggerProvider(searchRepositoryProvider));
  }

  public static IntelligentMatcher_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new IntelligentMatcher_Factory(searchRepositoryProvider);
  }

  public static IntelligentMatcher newInstance(SearchRepository searchRepository) {
    return new IntelligentMatcher(searchRepository);
  }
}
