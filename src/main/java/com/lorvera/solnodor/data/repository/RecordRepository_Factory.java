package com.lorvera.solnodor.data.repository;

import Y4.c_2;

import a5.a_2;

import com.lorvera.solnodor.data.local.dao.BabyDao;
import com.lorvera.solnodor.data.local.dao.DeletionDao;
import com.lorvera.solnodor.data.local.dao.RecordDao;
import com.lorvera.solnodor.data.local.dao.RecordshipDao;
import com.lorvera.solnodor.data.remote.ApiHelper;
import com.lorvera.solnodor.data.remote.ApiService;

/**
 * SyncManager and MediaManager are obtained through their own providers, so calling get also runs
 * whatever those providers do to produce them.
 */
public final class RecordRepository_Factory implements c_2<RecordRepository> {
  private final c_2<RecordDao> recordDaoProvider;

  private final c_2<BabyDao> babyDaoProvider;

  private final c_2<DeletionDao> deletionDaoProvider;

  private final c_2<RecordshipDao> recordshipDaoProvider;

  private final c_2<ApiService> apiServiceProvider;

  private final c_2<ApiHelper> apiHelperProvider;

  private final c_2<UserSessionManager> userSessionManagerProvider;

  private final c_2<SyncManager> syncManagerProvider;

  private final c_2<MediaManager> mediaManagerProvider;

  private final c_2<CurrentBabyManager> currentBabyManagerProvider;

  /**
   * Several parameters differ only in their type argument; with the typed create overload the
   * compiler rejects a swap, but with the a_2 overload it does not.
   */
  public RecordRepository_Factory(c_2<RecordDao> recordDaoProvider,
      c_2<BabyDao> babyDaoProvider, c_2<DeletionDao> deletionDaoProvider,
      c_2<RecordshipDao> recordshipDaoProvider, c_2<ApiService> apiServiceProvider,
      c_2<ApiHelper> apiHelperProvider, c_2<UserSessionManager> userSessionManagerProvider,
      c_2<SyncManager> syncManagerProvider, c_2<MediaManager> mediaManagerProvider,
      c_2<CurrentBabyManager> currentBabyManagerProvider) {
    this.recordDaoProvider = recordDaoProvider;
    this.babyDaoProvider = babyDaoProvider;
    this.deletionDaoProvider = deletionDaoProvider;
    this.recordshipDaoProvider = recordshipDaoProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.currentBabyManagerProvider = currentBabyManagerProvider;
  }

  @Override
  public RecordRepository get() {
    // Providers are asked in declaration order, recordDao first and currentBabyManager last; a
    // throw from any of them stops the rest and no RecordRepository is built.
    return newInstance(recordDaoProvider.get(), babyDaoProvider.get(), deletionDaoProvider.get(), recordshipDaoProvider.get(), apiServiceProvider.get(), apiHelperProvider.get(), userSessionManagerProvider.get(), syncManagerProvider.get(), mediaManagerProvider.get(), currentBabyManagerProvider.get());
  }

  public static RecordRepository_Factory create(a_2 recordDaoProvider,
      a_2 babyDaoProvider, a_2 deletionDaoProvider,
      a_2 recordshipDaoProvider, a_2 apiServiceProvider,
      a_2 apiHelperProvider, a_2 userSessionManagerProvider,
      a_2 syncManagerProvider, a_2 mediaManagerProvider,
      a_2 currentBabyManagerProvider) {
    // Ten raw a_2 arguments must line up with the constructor: recordDao, babyDao, deletionDao,
    // recordshipDao, apiService, apiHelper, userSessionManager, syncManager, mediaManager,
    // currentBabyManager.
    return new RecordRepository_Factory(Z2.b_2.u(recordDaoProvider), Z2.b_2.u(babyDaoProvider), Z2.b_2.u(deletionDaoProvider), Z2.b_2.u(recordshipDaoProvider), Z2.b_2.u(apiServiceProvider), Z2.b_2.u(apiHelperProvider), Z2.b_2.u(userSessionManagerProvider), Z2.b_2.u(syncManagerProvider), Z2.b_2.u(mediaManagerProvider), Z2.b_2.u(currentBabyManagerProvider));
  }

  public static RecordRepository_Factory create(c_2<RecordDao> recordDaoProvider,
      c_2<BabyDao> babyDaoProvider, c_2<DeletionDao> deletionDaoProvider,
      c_2<RecordshipDao> recordshipDaoProvider, c_2<ApiService> apiServiceProvider,
      c_2<ApiHelper> apiHelperProvider, c_2<UserSessionManager> userSessionManagerProvider,
      c_2<SyncManager> syncManagerProvider, c_2<MediaManager> mediaManagerProvider,
      c_2<CurrentBabyManager> currentBabyManagerProvider) {
    return new RecordRepository_Factory(recordDaoProvider, babyDaoProvider, deletionDaoProvider, recordshipDaoProvider, apiServiceProvider, apiHelperProvider, userSessionManagerProvider, syncManagerProvider, mediaManagerProvider, currentBabyManagerProvider);
  }

  /**
   * Builds from ready instances with no provider involved; argument order is the same as the
   * constructor's.
   */
  public static RecordRepository newInstance(RecordDao recordDao, BabyDao babyDao,
      DeletionDao deletionDao, RecordshipDao recordshipDao, ApiService apiService,
      ApiHelper apiHelper, UserSessionManager userSessionManager, SyncManager syncManager,
      MediaManager mediaManager, CurrentBabyManager currentBabyManager) {
    return new RecordRepository(recordDao, babyDao, deletionDao, recordshipDao, apiService, apiHelper, userSessionManager, syncManager, mediaManager, currentBabyManager);
  }
}
