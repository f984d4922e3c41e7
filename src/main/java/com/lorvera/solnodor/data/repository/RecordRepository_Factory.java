/*
 * Assembles RecordRepository objects for dagger from ten providers. They cover four local DAOs
 * (record, baby, deletion, recordship), ApiService and ApiHelper, the UserSessionManager, the
 * SyncManager, the MediaManager and the CurrentBabyManager. The constructor only stores the
 * providers; get resolves all ten in a fixed order on every call and hands them to newInstance,
 * which invokes the RecordRepository constructor. Two create overloads exist: one takes typed
 * dagger providers, the other takes raw javax.inject.Provider values and wraps them with
 * Providers.asDaggerProvider.
 */
package com.lorvera.solnodor.data.repository;

import dagger.internal.Provider;



import com.lorvera.solnodor.data.local.dao.BabyDao;
import com.lorvera.solnodor.data.local.dao.DeletionDao;
import com.lorvera.solnodor.data.local.dao.RecordDao;
import com.lorvera.solnodor.data.local.dao.RecordshipDao;
import com.lorvera.solnodor.data.remote.ApiHelper;
import com.lorvera.solnodor.data.remote.ApiService;

public final class RecordRepository_Factory implements Provider<RecordRepository> {
  /**
   * Each of the ten provider fields mirrors one RecordRepository constructor parameter. Adding a
   * dependency means adding a field, a constructor parameter, a get argument, and a parameter in
   * both create overloads and in newInstance, all at the same position.
   */
  private final Provider<RecordDao> recordDaoProvider;

  private final Provider<BabyDao> babyDaoProvider;

  private final Provider<DeletionDao> deletionDaoProvider;

  private final Provider<RecordshipDao> recordshipDaoProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<CurrentBabyManager> currentBabyManagerProvider;

  /**
   * Several parameters differ only in their type argument; with the typed create overload the
   * compiler rejects a swap, but with the javax.inject.Provider overload it does not.
   */
  public RecordRepository_Factory(Provider<RecordDao> recordDaoProvider,
      Provider<BabyDao> babyDaoProvider, Provider<DeletionDao> deletionDaoProvider,
      Provider<RecordshipDao> recordshipDaoProvider, Provider<ApiService> apiServiceProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<UserSessionManager> userSessionManagerProvider,
      Provider<SyncManager> syncManagerProvider, Provider<MediaManager> mediaManagerProvider,
      Provider<CurrentBabyManager> currentBabyManagerProvider) {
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
    return newInstance(recordDaoProvider.get(), babyDaoProvider.get(), deletionDaoProvider.get(), recordshipDaoProvider.get(), apiServiceProvider.get(), apiHelperProvider.get(), userSessionManagerProvider.get(), syncManagerProvider.get(), mediaManagerProvider.get(), currentBabyManagerProvider.get());
  }

  public static RecordRepository_Factory create(javax.inject.Provider recordDaoProvider,
      javax.inject.Provider babyDaoProvider, javax.inject.Provider deletionDaoProvider,
      javax.inject.Provider recordshipDaoProvider, javax.inject.Provider apiServiceProvider,
      javax.inject.Provider apiHelperProvider, javax.inject.Provider userSessionManagerProvider,
      javax.inject.Provider syncManagerProvider, javax.inject.Provider mediaManagerProvider,
      javax.inject.Provider currentBabyManagerProvider) {
    // Ten raw javax.inject.Provider arguments must line up with the constructor: recordDao, babyDao, deletionDao,
    // recordshipDao, apiService, apiHelper, userSessionManager, syncManager, mediaManager,
    // currentBabyManager.
    return new RecordRepository_Factory(dagger.internal.Providers.asDaggerProvider(recordDaoProvider), dagger.internal.Providers.asDaggerProvider(babyDaoProvider), dagger.internal.Providers.asDaggerProvider(deletionDaoProvider), dagger.internal.Providers.asDaggerProvider(recordshipDaoProvider), dagger.internal.Providers.asDaggerProvider(apiServiceProvider), dagger.internal.Providers.asDaggerProvider(apiHelperProvider), dagger.internal.Providers.asDaggerProvider(userSessionManagerProvider), dagger.internal.Providers.asDaggerProvider(syncManagerProvider), dagger.internal.Providers.asDaggerProvider(mediaManagerProvider), dagger.internal.Providers.asDaggerProvider(currentBabyManagerProvider));
  }

  /**
   * In this typed variant each argument already has the dagger Provider type the constructor
   * wants, so it is passed on with no wrapping and a misplaced provider fails to compile.
   */
  public static RecordRepository_Factory create(Provider<RecordDao> recordDaoProvider,
      Provider<BabyDao> babyDaoProvider, Provider<DeletionDao> deletionDaoProvider,
      Provider<RecordshipDao> recordshipDaoProvider, Provider<ApiService> apiServiceProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<UserSessionManager> userSessionManagerProvider,
      Provider<SyncManager> syncManagerProvider, Provider<MediaManager> mediaManagerProvider,
      Provider<CurrentBabyManager> currentBabyManagerProvider) {
    return new RecordRepository_Factory(recordDaoProvider, babyDaoProvider, deletionDaoProvider, recordshipDaoProvider, apiServiceProvider, apiHelperProvider, userSessionManagerProvider, syncManagerProvider, mediaManagerProvider, currentBabyManagerProvider);
  }

  /**
   * Constructs a RecordRepository from ten resolved objects without touching any provider; get
   * delegates here.
   */
  public static RecordRepository newInstance(RecordDao recordDao, BabyDao babyDao,
      DeletionDao deletionDao, RecordshipDao recordshipDao, ApiService apiService,
      ApiHelper apiHelper, UserSessionManager userSessionManager, SyncManager syncManager,
      MediaManager mediaManager, CurrentBabyManager currentBabyManager) {
    return new RecordRepository(recordDao, babyDao, deletionDao, recordshipDao, apiService, apiHelper, userSessionManager, syncManager, mediaManager, currentBabyManager);
  }
}
