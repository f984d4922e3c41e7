package com.lorvera.solnodor.data.migration.startup;

import Y4.c_2;

import Z2.b_2;

import android.content.Context;

/**
 * Holds two providers and caches nothing, so every get() call constructs a new
 * MigrationStartupCoordinator from whatever the providers return at that moment.
 */
public final class MigrationStartupCoordinator_Factory implements c_2 {
  private final c_2 migrationStartupManagerProvider;

  private final c_2 contextProvider;

  public MigrationStartupCoordinator_Factory(
      c_2 migrationStartupManagerProvider,
      c_2 contextProvider) {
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
   * Each a5.a_2 argument is passed through b_2.u so it fits the c_2 constructor.
   */
  public static MigrationStartupCoordinator_Factory create(
      a5.a_2 migrationStartupManagerProvider,
      a5.a_2 contextProvider) {
    return new MigrationStartupCoordinator_Factory(b_2.u(migrationStartupManagerProvider), b_2.u(contextProvider));
  }

  public static MigrationStartupCoordinator_Factory create(
      c_2 migrationStartupManagerProvider,
      c_2 contextProvider) {
    return new MigrationStartupCoordinator_Factory(migrationStartupManagerProvider, contextProvider);
  }

  public static MigrationStartupCoordinator newInstance(MigrationStartupManager migrationStartupManager,
      Context context) {
    return new MigrationStartupCoordinator(migrationStartupManager, context);
  }
}
