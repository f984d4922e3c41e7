package com.lorvera.solnodor.data.repository;

import Y4.c_2;

import a5.a_2;

import android.content.Context;

/**
 * The Context is taken from the provider on each get, so every SummaryDraftManager receives
 * whatever Context the provider returns at that moment.
 */
public final class SummaryDraftManager_Factory implements c_2<SummaryDraftManager> {
  private final c_2<Context> contextProvider;

  public SummaryDraftManager_Factory(c_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SummaryDraftManager get() {
    return newInstance(contextProvider.get());
  }

  public static SummaryDraftManager_Factory create(a_2 contextProvider) {
    return new SummaryDraftManager_Factory(Z2.b_2.u(contextProvider));
  }

  public static SummaryDraftManager_Factory create(c_2<Context> contextProvider) {
    return new SummaryDraftManager_Factory(contextProvider);
  }

  public static SummaryDraftManager newInstance(Context context) {
    return new SummaryDraftManager(context);
  }
}
