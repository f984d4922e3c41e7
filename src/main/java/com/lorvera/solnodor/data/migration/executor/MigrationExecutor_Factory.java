package com.lorvera.solnodor.data.migration.executor;

import Y4.c_2;

import Z2.b_2;

import a5.a_2;

import com.lorvera.solnodor.data.migration.interfaces.MigrationService;
import com.lorvera.solnodor.data.migration.interfaces.ProgressTracker;

/**
 * Each get() call builds a new MigrationExecutor. This factory caches no instance.
 */
public final class MigrationExecutor_Factory implements c_2 {
  private final c_2 migrationServiceProvider;

  private final c_2 progressTrackerProvider;

  public MigrationExecutor_Factory(c_2 migrationServiceProvider,
      c_2 progressTrackerProvider) {
    this.migrationServiceProvider = migrationServiceProvider;
    this.progressTrackerProvider = progressTrackerProvider;
  }

  @Override
  public MigrationExecutor get() {
    // Both providers are resolved only now. A provider yielding the wrong type fails here with
    // ClassCastException.
    return newInstance((MigrationService) migrationServiceProvider.get(), (ProgressTracker) progressTrackerProvider.get());
  }

  /**
   * Each a_2 argument passes through b_2.u before it is stored. The c_2 overload below stores its
   * arguments as given.
   */
  public static MigrationExecutor_Factory create(
      a_2 migrationServiceProvider,
      a_2 progressTrackerProvider) {
    return new MigrationExecutor_Factory(b_2.u(migrationServiceProvider), b_2.u(progressTrackerProvider));
  }

  public static MigrationExecutor_Factory create(
      c_2 migrationServiceProvider,
      c_2 progressTrackerProvider) {
    return new MigrationExecutor_Factory(migrationServiceProvider, progressTrackerProvider);
  }

  public static MigrationExecutor newInstance(MigrationService migrationService,
      ProgressTracker progressTracker) {
    return new MigrationExecutor(migrationService, progressTracker);
  }
}
