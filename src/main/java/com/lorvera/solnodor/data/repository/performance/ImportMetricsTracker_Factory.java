package com.lorvera.solnodor.data.repository.performance;

import Y4.c_2;

import a5.a_2;

import android.content.Context;

/**
 * Each get() builds a new ImportMetricsTracker from the context that the provider returns at that
 * moment.
 */
public final class ImportMetricsTracker_Factory implements c_2<ImportMetricsTracker> {
  private final c_2<Context> contextProvider;

  public ImportMetricsTracker_Factory(c_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImportMetricsTracker get() {
    return newInstance(contextProvider.get());
  }

  public static ImportMetricsTracker_Factory create(a_2<Context> contextProvider) {
    // The provider goes through Z2.b_2.u first; otherwise identical to the other overload.
    return new ImportMetricsTracker_Factory(Z2.b_2.u(contextProvider));
  }

  public static ImportMetricsTracker_Factory create(c_2<Context> contextProvider) {
    return new ImportMetricsTracker_Factory(contextProvider);
  }

  public static ImportMetricsTracker newInstance(Context context) {
    return new ImportMetricsTracker(context);
  }
}
