/*
 * Assembles a MigrationServiceImpl from seven collaborators: the ObjectBox reader, Room writer,
 * progress tracker, reporter, state storage, SessionMigrator and UserSessionManager. Each
 * collaborator comes from its own stored provider. get() pulls all seven in that fixed order,
 * casts them and passes them to newInstance, which forwards them to the constructor in the same
 * order. Each get() call builds a new service, but whether the collaborators are shared depends on
 * what their providers return.
 */
package com.lorvera.solnodor.data.migration.impl;

import dagger.internal.Provider;

import com.lorvera.solnodor.data.migration.interfaces.MigrationReporter;
import com.lorvera.solnodor.data.migration.interfaces.ObjectBoxReader;
import com.lorvera.solnodor.data.migration.interfaces.ProgressTracker;
import com.lorvera.solnodor.data.migration.interfaces.RoomWriter;
import com.lorvera.solnodor.data.migration.interfaces.StateStorage;
import com.lorvera.solnodor.data.repository.UserSessionManager;

public final class MigrationServiceImpl_Factory implements Provider {
  /**
   * Supplies the ObjectBoxReader, and get() casts its value, so this provider must yield that
   * type.
   */
  private final Provider objectBoxReaderProvider;

  private final Provider roomWriterProvider;

  private final Provider progressTrackerProvider;

  private final Provider migrationReporterProvider;

  private final Provider stateStorageProvider;

  /**
   * SessionMigrator is a concrete class in this package, built through its own factory, not one of
   * the interfaces that the other providers supply.
   */
  private final Provider sessionMigratorProvider;

  private final Provider userSessionManagerProvider;

  /**
   * All seven parameters share the type Provider, so the compiler cannot catch two swapped arguments. A
   * swap only shows up as a ClassCastException from the casts in get().
   */
  public MigrationServiceImpl_Factory(Provider objectBoxReaderProvider,
      Provider roomWriterProvider, Provider progressTrackerProvider,
      Provider migrationReporterProvider,
      Provider stateStorageProvider, Provider sessionMigratorProvider,
      Provider userSessionManagerProvider) {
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
    // Arguments are evaluated left to right, so if one provider throws, the providers after it are
    // never asked and no service is made.
    return newInstance((ObjectBoxReader) objectBoxReaderProvider.get(), (RoomWriter) roomWriterProvider.get(), (ProgressTracker) progressTrackerProvider.get(), (MigrationReporter) migrationReporterProvider.get(), (StateStorage) stateStorageProvider.get(), (SessionMigrator) sessionMigratorProvider.get(), (UserSessionManager) userSessionManagerProvider.get());
  }

  public static MigrationServiceImpl_Factory create(
      javax.inject.Provider objectBoxReaderProvider,
      javax.inject.Provider roomWriterProvider,
      javax.inject.Provider progressTrackerProvider,
      javax.inject.Provider migrationReporterProvider,
      javax.inject.Provider stateStorageProvider,
      javax.inject.Provider sessionMigratorProvider,
      javax.inject.Provider userSessionManagerProvider) {
    // Adapts each javax.inject provider to Dagger's Provider type one by one, keeps the argument
    // order unchanged, and then delegates to the constructor.
    return new MigrationServiceImpl_Factory(dagger.internal.Providers.asDaggerProvider(objectBoxReaderProvider), dagger.internal.Providers.asDaggerProvider(roomWriterProvider), dagger.internal.Providers.asDaggerProvider(progressTrackerProvider), dagger.internal.Providers.asDaggerProvider(migrationReporterProvider), dagger.internal.Providers.asDaggerProvider(stateStorageProvider), dagger.internal.Providers.asDaggerProvider(sessionMigratorProvider), dagger.internal.Providers.asDaggerProvider(userSessionManagerProvider));
  }

  public static MigrationServiceImpl_Factory create(
      Provider objectBoxReaderProvider, Provider roomWriterProvider,
      Provider progressTrackerProvider,
      Provider migrationReporterProvider,
      Provider stateStorageProvider, Provider sessionMigratorProvider,
      Provider userSessionManagerProvider) {
    // Stores the providers as given, with no adaptation.
    return new MigrationServiceImpl_Factory(objectBoxReaderProvider, roomWriterProvider, progressTrackerProvider, migrationReporterProvider, stateStorageProvider, sessionMigratorProvider, userSessionManagerProvider);
  }

  /**
   * Builds the service directly from ready collaborators without going through providers. get()
   * also ends here, so this is the one place that decides how the service is constructed.
   */
  public static MigrationServiceImpl newInstance(ObjectBoxReader objectBoxReader,
      RoomWriter roomWriter, ProgressTracker progressTracker, MigrationReporter migrationReporter,
      StateStorage stateStorage, SessionMigrator sessionMigrator,
      UserSessionManager userSessionManager) {
    return new MigrationServiceImpl(objectBoxReader, roomWriter, progressTracker, migrationReporter, stateStorage, sessionMigrator, userSessionManager);
  }
}
