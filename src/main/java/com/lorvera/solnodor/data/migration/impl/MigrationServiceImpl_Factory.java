package com.lorvera.solnodor.data.migration.impl;

import Y4.c_2;

import com.lorvera.solnodor.data.migration.interfaces.MigrationReporter;
import com.lorvera.solnodor.data.migration.interfaces.ObjectBoxReader;
import com.lorvera.solnodor.data.migration.interfaces.ProgressTracker;
import com.lorvera.solnodor.data.migration.interfaces.RoomWriter;
import com.lorvera.solnodor.data.migration.interfaces.StateStorage;
import com.lorvera.solnodor.data.repository.UserSessionManager;

public final class MigrationServiceImpl_Factory implements c_2 {
  private final c_2 objectBoxReaderProvider;

  private final c_2 roomWriterProvider;

  private final c_2 progressTrackerProvider;

  private final c_2 migrationReporterProvider;

  private final c_2 stateStorageProvider;

  private final c_2 sessionMigratorProvider;

  private final c_2 userSessionManagerProvider;

  /**
   * All seven parameters share the type c_2, so the compiler cannot catch two swapped arguments. A
   * swap only shows up as a ClassCastException from the casts in get().
   */
  public MigrationServiceImpl_Factory(c_2 objectBoxReaderProvider,
      c_2 roomWriterProvider, c_2 progressTrackerProvider,
      c_2 migrationReporterProvider,
      c_2 stateStorageProvider, c_2 sessionMigratorProvider,
      c_2 userSessionManagerProvider) {
    this.objectBoxReaderProvider = objectBoxReaderProvider;
    this.roomWriterProvider = roomWriterProvider;
    this.progressTrackerProvider = progressTrackerProvider;
    this.migrationReporterProvider = migrationReporterProvider;
    this.stateStorageProvider = stateStorageProvider;
    this.sessionMigratorProvider = sessionMigratorProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public MigrationServiceImpl get() {
    // The argument order must match newInstance and the MigrationServiceImpl constructor. Every
    // provider is resolved on each call, so each call yields a new service built from freshly
    // obtained parts.
    return newInstance((ObjectBoxReader) objectBoxReaderProvider.get(), (RoomWriter) roomWriterProvider.get(), (ProgressTracker) progressTrackerProvider.get(), (MigrationReporter) migrationReporterProvider.get(), (StateStorage) stateStorageProvider.get(), (SessionMigrator) sessionMigratorProvider.get(), (UserSessionManager) userSessionManagerProvider.get());
  }

  public static MigrationServiceImpl_Factory create(
      a5.a_2 objectBoxReaderProvider,
      a5.a_2 roomWriterProvider,
      a5.a_2 progressTrackerProvider,
      a5.a_2 migrationReporterProvider,
      a5.a_2 stateStorageProvider,
      a5.a_2 sessionMigratorProvider,
      a5.a_2 userSessionManagerProvider) {
    // Each of the seven a_2 arguments passes through b_2.u, in the same order as the constructor
    // parameters.
    return new MigrationServiceImpl_Factory(Z2.b_2.u(objectBoxReaderProvider), Z2.b_2.u(roomWriterProvider), Z2.b_2.u(progressTrackerProvider), Z2.b_2.u(migrationReporterProvider), Z2.b_2.u(stateStorageProvider), Z2.b_2.u(sessionMigratorProvider), Z2.b_2.u(userSessionManagerProvider));
  }

  public static MigrationServiceImpl_Factory create(
      c_2 objectBoxReaderProvider, c_2 roomWriterProvider,
      c_2 progressTrackerProvider,
      c_2 migrationReporterProvider,
      c_2 stateStorageProvider, c_2 sessionMigratorProvider,
      c_2 userSessionManagerProvider) {
    return new MigrationServiceImpl_Factory(objectBoxReaderProvider, roomWriterProvider, progressTrackerProvider, migrationReporterProvider, stateStorageProvider, sessionMigratorProvider, userSessionManagerProvider);
  }

  public static MigrationServiceImpl newInstance(ObjectBoxReader objectBoxReader,
      RoomWriter roomWriter, ProgressTracker progressTracker, MigrationReporter migrationReporter,
      StateStorage stateStorage, SessionMigrator sessionMigrator,
      UserSessionManager userSessionManager) {
    // Builds the service straight from already-resolved parts, without touching any provider.
    return new MigrationServiceImpl(objectBoxReader, roomWriter, progressTracker, migrationReporter, stateStorage, sessionMigrator, userSessionManager);
  }
}
