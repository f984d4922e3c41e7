package com.lorvera.solnodor.data.migration.startup;

import Y4.c_2;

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
public final class MigrationStartupManager_Factory implements c_2 {
  private final c_2 migrationServiceProvider;

  private final c_2 migrationExecutorProvider;

  private final c_2 recordDaoProvider;

  private final c_2 babyDaoProvider;

  private final c_2 userSessionManagerProvider;

  private final c_2 recordRepositoryProvider;

  private final c_2 babyRepositoryProvider;

  private final c_2 contextProvider;

  public MigrationStartupManager_Factory(c_2 migrationServiceProvider,
      c_2 migrationExecutorProvider, c_2 recordDaoProvider,
      c_2 babyDaoProvider, c_2 userSessionManagerProvider,
      c_2 recordRepositoryProvider,
      c_2 babyRepositoryProvider, c_2 contextProvider) {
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
    // Each a5.a_2 argument goes through b_2.u so it fits the c_2 constructor. The order must stay
    // the same as in the c_2 overload below.
    return new MigrationStartupManager_Factory(b_2.u(migrationServiceProvider), b_2.u(migrationExecutorProvider), b_2.u(recordDaoProvider), b_2.u(babyDaoProvider), b_2.u(userSessionManagerProvider), b_2.u(recordRepositoryProvider), b_2.u(babyRepositoryProvider), b_2.u(contextProvider));
  }

  public static MigrationStartupManager_Factory create(
      c_2 migrationServiceProvider,
      c_2 migrationExecutorProvider, c_2 recordDaoProvider,
      c_2 babyDaoProvider, c_2 userSessionManagerProvider,
      c_2 recordRepositoryProvider,
      c_2 babyRepositoryProvider, c_2 contextProvider) {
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
