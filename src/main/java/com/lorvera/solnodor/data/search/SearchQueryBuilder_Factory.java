/*
 * Supplies SearchQueryBuilder instances for Dagger: newInstance(), reached through get(), builds a
 * new builder on each call with no dependencies.
 */
package com.lorvera.solnodor.data.search;

import dagger.internal.Factory;

public final class SearchQueryBuilder_Factory implements Factory<SearchQueryBuilder> {
  @Override
  public SearchQueryBuilder get() {
    return newInstance();
  }

  public static SearchQueryBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchQueryBuilder newInstance() {
    return new SearchQueryBuilder();
  }

  public static final class InstanceHolder {
    /**
     * Initialized once on first access, then shared by every create() call.
     */
    static final SearchQueryBuilder_Factory INSTANCE = new SearchQueryBuilder_Factory();

    private InstanceHolder() {
    }
  }
}
