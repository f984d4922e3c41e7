/*
 * Creates a MigrationReporterImpl from a Context taken from one stored provider, making a new
 * reporter on each get() call. The javax.inject.Provider create overload adapts its argument to
 * Dagger's Provider type before storing it, while the other overload stores it as given.
 */
package com.lorvera.solnodor.data.migration.impl;

import dagger.internal.Provider;

import android.content.Context;

public final class MigrationReporterImpl_Factory implements Provider {
  private final Provider contextProvider;

  public MigrationReporterImpl_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MigrationReporterImpl get() {
    return newInstance((Context) contextProvider.get());
  }

  public static MigrationReporterImpl_Factory create(
      javax.inject.Provider contextProvider) {
    return new MigrationReporterImpl_Factory(dagger.internal.Providers.asDaggerProvider(contextProvider));
  }

  public static MigrationReporterImpl_Factory create(Provider contextProvider) {
    return new MigrationReporterImpl_Factory(contextProvider);
  }

  public static MigrationReporterImpl newInstance(Context context) {
    return new MigrationReporterImpl(context);
  }
}
