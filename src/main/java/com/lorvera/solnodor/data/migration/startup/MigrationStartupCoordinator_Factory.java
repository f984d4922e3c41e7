/*
 * Creates MigrationStartupCoordinator objects for Dagger from a MigrationStartupManager and a
 * Context held by its two stored providers. Each get() call asks both providers again and builds a
 * fresh coordinator through newInstance. The two create overloads end in the same constructor and
 * differ only in whether javax.inject providers are first wrapped by Providers.asDaggerProvider.
 */
package com.lorvera.solnodor.data.migration.startup;

import dagger.internal.Provider;

import dagger.internal.Providers;

import android.content.Context;

public final class MigrationStartupCoordinator_Factory implements Provider {
  private final Provider migrationStartupManagerProvider;

  private final Provider contextProvider;

  public MigrationStartupCoordinator_Factory(
      Provider migrationStartupManagerProvider,
      Provider contextProvider) {
    this.migrationStartupManagerProvider = migrationStartupManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MigrationStartupCoordinator get() {
    // The providers are raw, so one bound to the wrong type still compiles and only fails here
    // with ClassCastException; the manager is fetched before the context.
    return newInstance((MigrationStartupManager) migrationStartupManagerProvider.get(),
        (Context) contextProvider.get());
  }

  /**
   * Each javax.inject.Provider argument is passed through b_2.u so it fits the Provider constructor.
   */
  public static MigrationStartupCoordinator_Factory create(
      javax.inject.Provider migrationStartupManagerProvider,
      javax.inject.Provider contextProvider) {
    return new MigrationStartupCoordinator_Factory(Providers.asDaggerProvider(migrationStartupManagerProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static MigrationStartupCoordinator_Factory create(
      Provider migrationStartupManagerProvider,
      Provider contextProvider) {
    return new MigrationStartupCoordinator_Factory(migrationStartupManagerProvider, contextProvider);
  }

  public static MigrationStartupCoordinator newInstance(MigrationStartupManager migrationStartupManager,
      Context context) {
    return new MigrationStartupCoordinator(migrationStartupManager, context);
  }
}
