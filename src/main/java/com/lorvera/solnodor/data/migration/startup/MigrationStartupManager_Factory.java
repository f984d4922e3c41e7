package com.lorvera.solnodor.data.migration.startup;

import dagger.internal.Provider;

import Z2.b_2;

import android.content.Context;

import com.lorvera.solnodor.data.local.dao.BabyDao;
import com.lorvera.solnodor.data.local.dao.RecordDao;
import com.lorvera.solnodor.data.migration.executor.MigrationExecutor;
import com.lorvera.solnodor.data.migration.interfaces.MigrationService;
import com.lorvera.solnodor.data.repository.BabyRepository;
import com.lorvera.solnodor.data.repository.RecordRepository;
import com.lorvera.solnodor.data.repository.UserSessionManager;

/**
 * One provider per constructor argument of MigrationStartupManager. Nothing is cached, so each
 * get() builds a new manager and pulls a value from all eight providers.
 */
public final class MigrationStartupManager_Factory implements Provider {
  private final Provider migrationServiceProvider;

  private final Provider migrationExecutorProvider;

  private final Provider recordDaoProvider;

  private final Provider babyDaoProvider;

  private final Provider userSessionManagerProvider;

  private final Provider recordRepositoryProvider;

  private final Provider babyRepositoryProvider;

  private final Provider contextProvider;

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
    // The casts and argument order mirror newInstance exactly. Adding or reordering a dependency
    // means changing the fields, the constructor, both create overloads and this call together. A
    // mismatch compiles but throws ClassCastException at runtime.
    return newInstance((MigrationService) migrationServiceProvider.get(), (MigrationExecutor) migrationExecutorProvider.get(), (RecordDao) recordDaoProvider.get(), (BabyDao) babyDaoProvider.get(), (UserSessionManager) userSessionManagerProvider.get(), (RecordRepository) recordRepositoryProvider.get(), (BabyRepository) babyRepositoryProvider.get(), (Context) contextProvider.get());
  }

  public static MigrationStartupManager_Factory create(
      a5.a_2 migrationServiceProvider, a5.a_2 migrationExecutorProvider,
      a5.a_2 recordDaoProvider, a5.a_2 babyDaoProvider,
      a5.a_2 userSessionManagerProvider, a5.a_2 recordRepositoryProvider,
      a5.a_2 babyRepositoryProvider, a5.a_2 contextProvider) {
    // Each a5.a_2 argument goes through b_2.u so it fits the Provider constructor. The order must stay
    // the same as in the Provider overload below.
    return new MigrationStartupManager_Factory(b_2.u(migrationServiceProvider), b_2.u(migrationExecutorProvider), b_2.u(recordDaoProvider), b_2.u(babyDaoProvider), b_2.u(userSessionManagerProvider), b_2.u(recordRepositoryProvider), b_2.u(babyRepositoryProvider), b_2.u(contextProvider));
  }

  public static MigrationStartupManager_Factory create(
      Provider migrationServiceProvider,
      Provider migrationExecutorProvider, Provider recordDaoProvider,
      Provider babyDaoProvider, Provider userSessionManagerProvider,
      Provider recordRepositoryProvider,
      Provider babyRepositoryProvider, Provider contextProvider) {
    return new MigrationStartupManager_Factory(migrationServiceProvider, migrationExecutorProvider, recordDaoProvider, babyDaoProvider, userSessionManagerProvider, recordRepositoryProvider, babyRepositoryProvider, contextProvider);
  }

  /**
   * Builds a manager directly from dependencies already in hand, bypassing the providers.
   */
  public static MigrationStartupManager newInstance(MigrationService migrationService,
      MigrationExecutor migrationExecutor, RecordDao recordDao, BabyDao babyDao,
      UserSessionManager userSessionManager, RecordRepository recordRepository,
      BabyRepository babyRepository, Context context) {
    return new MigrationStartupManager(migrationService, migrationExecutor, recordDao, babyDao, userSessionManager, recordRepository, babyRepository, context);
  }
}
