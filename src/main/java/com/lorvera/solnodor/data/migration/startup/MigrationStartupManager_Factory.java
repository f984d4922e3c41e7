/*
 * Supplies MigrationStartupManager objects for Dagger from eight providers: the migration service
 * and executor, the record and baby DAOs and repositories, the session manager and a Context. The
 * constructor only stores the providers, and get() resolves all eight in a fixed order and
 * forwards them to newInstance, which builds a new manager on every call. Both create overloads
 * lead to the same constructor; one of them adapts javax.inject providers first.
 */
package com.lorvera.solnodor.data.migration.startup;

import dagger.internal.Provider;

import dagger.internal.Providers;

import android.content.Context;

import com.lorvera.solnodor.data.local.dao.BabyDao;
import com.lorvera.solnodor.data.local.dao.RecordDao;
import com.lorvera.solnodor.data.migration.executor.MigrationExecutor;
import com.lorvera.solnodor.data.migration.interfaces.MigrationService;
import com.lorvera.solnodor.data.repository.BabyRepository;
import com.lorvera.solnodor.data.repository.RecordRepository;
import com.lorvera.solnodor.data.repository.UserSessionManager;

public final class MigrationStartupManager_Factory implements Provider {
  /**
   * Every field is a raw Provider, so the type of what it yields is checked only by the casts in
   * get(), never by the compiler.
   */
  private final Provider migrationServiceProvider;

  private final Provider migrationExecutorProvider;

  private final Provider recordDaoProvider;

  private final Provider babyDaoProvider;

  private final Provider userSessionManagerProvider;

  private final Provider recordRepositoryProvider;

  private final Provider babyRepositoryProvider;

  private final Provider contextProvider;

  /**
   * All eight parameters are positional and share the raw Provider type, so swapping two arguments
   * still compiles but makes get() throw ClassCastException on its first call.
   */
  public MigrationStartupManager_Factory(Provider migrationServiceProvider,
      Provider migrationExecutorProvider, Provider recordDaoProvider,
      Provider babyDaoProvider, Provider userSessionManagerProvider,
      Provider recordRepositoryProvider,
      Provider babyRepositoryProvider, Provider contextProvider) {
    this.migrationServiceProvider = migrationServiceProvider;
    this.migrationExecutorProvider = migrationExecutorProvider;
    this.recordDaoProvider = recordDaoProvider;
    this.babyDaoProvider = babyDaoProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.recordRepositoryProvider = recordRepositoryProvider;
    this.babyRepositoryProvider = babyRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MigrationStartupManager get() {
    // Providers are asked left to right, service first and context last, so if one of them throws,
    // the ones after it are never asked and no manager is built.
    return newInstance((MigrationService) migrationServiceProvider.get(), (MigrationExecutor) migrationExecutorProvider.get(), (RecordDao) recordDaoProvider.get(), (BabyDao) babyDaoProvider.get(), (UserSessionManager) userSessionManagerProvider.get(), (RecordRepository) recordRepositoryProvider.get(), (BabyRepository) babyRepositoryProvider.get(), (Context) contextProvider.get());
  }

  public static MigrationStartupManager_Factory create(
      javax.inject.Provider migrationServiceProvider, javax.inject.Provider migrationExecutorProvider,
      javax.inject.Provider recordDaoProvider, javax.inject.Provider babyDaoProvider,
      javax.inject.Provider userSessionManagerProvider, javax.inject.Provider recordRepositoryProvider,
      javax.inject.Provider babyRepositoryProvider, javax.inject.Provider contextProvider) {
    // Each javax.inject.Provider argument goes through b_2.u so it fits the Provider constructor. The order must stay
    // the same as in the Provider overload below.
    return new MigrationStartupManager_Factory(Providers.asDaggerProvider(migrationServiceProvider), Providers.asDaggerProvider(migrationExecutorProvider), Providers.asDaggerProvider(recordDaoProvider), Providers.asDaggerProvider(babyDaoProvider), Providers.asDaggerProvider(userSessionManagerProvider), Providers.asDaggerProvider(recordRepositoryProvider), Providers.asDaggerProvider(babyRepositoryProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static MigrationStartupManager_Factory create(
      Provider migrationServiceProvider,
      Provider migrationExecutorProvider, Provider recordDaoProvider,
      Provider babyDaoProvider, Provider userSessionManagerProvider,
      Provider recordRepositoryProvider,
      Provider babyRepositoryProvider, Provider contextProvider) {
    // Takes Dagger providers as they are, with no wrapping, in the same eight-argument order as
    // the constructor.
    return new MigrationStartupManager_Factory(migrationServiceProvider, migrationExecutorProvider, recordDaoProvider, babyDaoProvider, userSessionManagerProvider, recordRepositoryProvider, babyRepositoryProvider, contextProvider);
  }

  public static MigrationStartupManager newInstance(MigrationService migrationService,
      MigrationExecutor migrationExecutor, RecordDao recordDao, BabyDao babyDao,
      UserSessionManager userSessionManager, RecordRepository recordRepository,
      BabyRepository babyRepository, Context context) {
    // Used by get() and callable directly with ready objects; nothing is cached here, so each call
    // returns a distinct manager.
    return new MigrationStartupManager(migrationService, migrationExecutor, recordDao, babyDao, userSessionManager, recordRepository, babyRepository, context);
  }
}
