package com.lorvera.solnodor.data.migration.startup;

import dagger.internal.Provider;

import Z2.b_2;

import android.content.Context;

/**
 * Holds two providers and caches nothing, so every get() call constructs a new
 * MigrationStartupCoordinator from whatever the providers return at that moment.
 */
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
    // The casts and argument order must match the constructor; a provider of the wrong type fails
    // only at runtime with ClassCastException.
    return newInstance((MigrationStartupManager) migrationStartupManagerProvider.get(),
        (Context) contextProvider.get());
  }

  /**
   * Each a5.a_2 argument is passed through b_2.u so it fits the Provider constructor.
   */
  public static MigrationStartupCoordinator_Factory create(
      a5.a_2 migrationStartupManagerProvider,
      a5.a_2 contextProvider) {
    return new MigrationStartupCoordinator_Factory(b_2.u(migrationStartupManagerProvider), b_2.u(contextProvider));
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
