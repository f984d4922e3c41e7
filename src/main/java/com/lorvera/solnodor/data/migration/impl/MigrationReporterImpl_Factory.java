package com.lorvera.solnodor.data.migration.impl;

import Y4.c_2;

import android.content.Context;

public final class MigrationReporterImpl_Factory implements c_2 {
  private final c_2 contextProvider;

  public MigrationReporterImpl_Factory(c_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MigrationReporterImpl get() {
    // Builds a new MigrationReporterImpl on every call and looks up the Context only at that
    // moment.
    return newInstance((Context) contextProvider.get());
  }

  /**
   * The argument passes through b_2.u before the factory stores it.
   */
  public static MigrationReporterImpl_Factory create(
      a5.a_2 contextProvider) {
    return new MigrationReporterImpl_Factory(Z2.b_2.u(contextProvider));
  }

  public static MigrationReporterImpl_Factory create(c_2 contextProvider) {
    return new MigrationReporterImpl_Factory(contextProvider);
  }

  public static MigrationReporterImpl newInstance(Context context) {
    return new MigrationReporterImpl(context);
  }
}
