package com.lorvera.solnodor.data.repository;

import inject.Companion;

import helper.ColumnHelper;

import entry.AudioEntryPoint;

import com.lorvera.solnodor.data.local.dao.BabyDao;
import com.lorvera.solnodor.data.local.dao.RecordDao;
import com.lorvera.solnodor.data.remote.ApiHelper;
import com.lorvera.solnodor.data.remote.ApiService;

/**
 * Holds eight providers for BabyRepository. None is read until get(), so building the factory
 * resolves no dependency.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class BabyRepository_Factory implements Companion<BabyRepository> {
  private final Companion<BabyDao> babyDaoProvider;

  private final Companion<RecordDao> recordDaoProvider;

  private final Companion<ApiService> apiServiceProvider;

  private final Companion<ApiHelper> apiHelperProvider;

  private final Companion<UserSessionManager> userSessionManagerProvider;

  private final Companion<SyncManager> syncManagerProvider;

  private final Companion<AuthenticationHelper> authenticationHelperProvider;

  private final Companion<CurrentBabyManager> currentBabyManagerProvider;

  // The constructor only stores the providers and never calls get() on them.
  public BabyRepository_Factory(Companion<BabyDao> babyDaoProvider,
      Companion<RecordDao> recordDaoProvider, Companion<ApiService> apiServiceProvider,
      Companion<ApiHelper> apiHelperProvider,
      Companion<UserSessionManager> userSessionManagerProvider,
      Companion<SyncManager> syncManagerProvider,
      Companion<AuthenticationHelper> authenticationHelperProvider,
      Companion<CurrentBabyManager> currentBabyManagerProvider) {
    this.babyDaoProvider = babyDaoProvider;
    this.recordDaoProvider = recordDaoProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.authenticationHelperProvider = authenticationHelperProvider;
    this.currentBabyManagerProvider = currentBabyManagerProvider;
  }

  @Override
  public BabyRepository get() {
    // Providers are read left to right in constructor order, from BabyDao to CurrentBabyManager.
    // Each call yields a new BabyRepository.
    return newInstance(babyDaoProvider.get(), recordDaoProvider.get(), apiServiceProvider.get(), apiHelperProvider.get(), userSessionManagerProvider.get(), syncManagerProvider.get(), authenticationHelperProvider.get(), currentBabyManagerProvider.get());
  }

  public static BabyRepository_Factory create(AudioEntryPoint<BabyDao> babyDaoProvider,
      AudioEntryPoint<RecordDao> recordDaoProvider,
      AudioEntryPoint<ApiService> apiServiceProvider,
      AudioEntryPoint<ApiHelper> apiHelperProvider,
      AudioEntryPoint<UserSessionManager> userSessionManagerProvider,
      AudioEntryPoint<SyncManager> syncManagerProvider,
      AudioEntryPoint<AuthenticationHelper> authenticationHelperProvider,
      AudioEntryPoint<CurrentBabyManager> currentBabyManagerProvider) {
    // Each of the eight AudioEntryPoint arguments is wrapped on its own. The order here must match
    // the constructor parameters exactly.
    return new BabyRepository_Factory(ColumnHelper.wrap(babyDaoProvider), ColumnHelper.wrap(recordDaoProvider), ColumnHelper.wrap(apiServiceProvider), ColumnHelper.wrap(apiHelperProvider), ColumnHelper.wrap(userSessionManagerProvider), ColumnHelper.wrap(syncManagerProvider), ColumnHelper.wrap(authenticationHelperProvider), ColumnHelper.wrap(currentBabyManagerProvider));
  }

  public static BabyRepository_Factory create(Companion<BabyDao> babyDaoProvider,
      Companion<RecordDao> recordDaoProvider, Companion<ApiService> apiServiceProvider,
      Companion<ApiHelper> apiHelperProvider,
      Companion<UserSessionManager> userSessionManagerProvider,
      Companion<SyncManager> syncManagerProvider,
      Companion<AuthenticationHelper> authenticationHelperProvider,
      Companion<CurrentBabyManager> currentBabyManagerProvider) {
    // Passes the providers through unchanged. All eight types differ, so a swapped argument fails
    // to compile instead of being misrouted.
    return new BabyRepository_Factory(babyDaoProvider, recordDaoProvider, apiServiceProvider, apiHelperProvider, userSessionManagerProvider, syncManagerProvider, authenticationHelperProvider, currentBabyManagerProvider);
  }

  // Skips providers entirely. Callers supply all eight dependencies already built, in the
  // BabyRepository constructor order.
  public static BabyRepository newInstance(BabyDao babyDao, RecordDao recordDao,
      ApiService apiService, ApiHelper apiHelper, UserSessionManager userSessionManager,
      SyncManager syncManager, AuthenticationHelper authenticationHelper,
      CurrentBabyManager currentBabyManager) {
    return new BabyRepository(babyDao, recordDao, apiService, apiHelper, userSessionManager, syncManager, authenticationHelper, currentBabyManager);
  }
}
