/*
 * Supplies ImportMetricsTracker instances built from a Context; get() resolves the Context
 * provider each time and constructs a fresh tracker via newInstance.
 */
package com.lorvera.solnodor.data.repository.performance;

import dagger.internal.Provider;



import android.content.Context;

public final class ImportMetricsTracker_Factory implements Provider<ImportMetricsTracker> {
  private final Provider<Context> contextProvider;

  public ImportMetricsTracker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImportMetricsTracker get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Wraps a javax.inject provider with asDaggerProvider; the other overload takes a dagger
   * provider and stores it unchanged.
   */
  public static ImportMetricsTracker_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new ImportMetricsTracker_Factory(dagger.internal.Providers.asDaggerProvider(contextProvider));
  }

  public static ImportMetricsTracker_Factory create(Provider<Context> contextProvider) {
    return new ImportMetricsTracker_Factory(contextProvider);
  }

  public static ImportMetricsTracker newInstance(Context context) {
    return new ImportMetricsTracker(context);
  }
}
