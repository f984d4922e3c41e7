/*
 * Supplies SummaryDraftManager instances to dagger from one Context provider, which get reads on
 * every call before handing the Context to newInstance.
 */
package com.lorvera.solnodor.data.repository;

import dagger.internal.Provider;



import android.content.Context;

public final class SummaryDraftManager_Factory implements Provider<SummaryDraftManager> {
  private final Provider<Context> contextProvider;

  public SummaryDraftManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SummaryDraftManager get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Wraps the raw provider with Providers.asDaggerProvider so the constructor receives the dagger
   * Provider type it declares.
   */
  public static SummaryDraftManager_Factory create(javax.inject.Provider contextProvider) {
    return new SummaryDraftManager_Factory(dagger.internal.Providers.asDaggerProvider(contextProvider));
  }

  public static SummaryDraftManager_Factory create(Provider<Context> contextProvider) {
    return new SummaryDraftManager_Factory(contextProvider);
  }

  public static SummaryDraftManager newInstance(Context context) {
    return new SummaryDraftManager(context);
  }
}
