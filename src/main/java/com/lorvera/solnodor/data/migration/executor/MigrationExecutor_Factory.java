/*
 * Builds MigrationExecutor objects from two stored providers, one for the MigrationService and one
 * for the ProgressTracker. get() pulls a value from each provider, casts it and hands both to
 * newInstance, which calls the constructor, so each get() call makes a new executor. The two
 * create overloads and the public constructor all lead to the same stored fields.
 */
package com.lorvera.solnodor.data.migration.executor;

import dagger.internal.Provider;

import dagger.internal.Providers;



import com.lorvera.solnodor.data.migration.interfaces.MigrationService;
import com.lorvera.solnodor.data.migration.interfaces.ProgressTracker;

public final class MigrationExecutor_Factory implements Provider {
  private final Provider migrationServiceProvider;

  private final Provider progressTrackerProvider;

  public MigrationExecutor_Factory(Provider migrationServiceProvider,
      Provider progressTrackerProvider) {
    this.migrationServiceProvider = migrationServiceProvider;
    this.progressTrackerProvider = progressTrackerProvider;
  }

  @Override
  public MigrationExecutor get() {
    // The providers are raw, so a provider of the wrong type fails here with a ClassCastException
    // rather than when the factory is built.
    return newInstance((MigrationService) migrationServiceProvider.get(), (ProgressTracker) progressTrackerProvider.get());
  }

  /**
   * Each javax.inject.Provider argument passes through b_2.u before it is stored. The Provider overload below stores its
   * arguments as given.
   */
  public static MigrationExecutor_Factory create(
      javax.inject.Provider migrationServiceProvider,
      javax.inject.Provider progressTrackerProvider) {
    return new MigrationExecutor_Factory(Providers.asDaggerProvider(migrationServiceProvider), Providers.asDaggerProvider(progressTrackerProvider));
  }

  public static MigrationExecutor_Factory create(
      Provider migrationServiceProvider,
      Provider progressTrackerProvider) {
    return new MigrationExecutor_Factory(migrationServiceProvider, progressTrackerProvider);
  }

  public static MigrationExecutor newInstance(MigrationService migrationService,
      ProgressTracker progressTracker) {
    return new MigrationExecutor(migrationService, progressTracker);
  }
}
