/*
 * Assembles SyncManager objects for dagger from fourteen providers. They cover the Android
 * Context, five local DAOs (record, baby, deletion, recordship, BigDay), ApiService and ApiHelper,
 * the UserSessionManager, the UploadManager, the VideoCompressor and ImageCompressor, the
 * AuthenticationHelper and the BackupCoordinator. The constructor only stores these providers, and
 * every get call resolves all fourteen in constructor order and passes them to newInstance, which
 * calls the SyncManager constructor. The typed create overload forwards its providers unchanged,
 * while the raw overload wraps each with Providers.asDaggerProvider first. Adding or reordering a
 * SyncManager dependency has to be mirrored in the fields, the constructor, get, both create
 * overloads and newInstance.
 */
package com.lorvera.solnodor.data.repository;

import dagger.internal.Provider;



import android.content.Context;

import com.lorvera.solnodor.data.local.dao.BabyDao;
import com.lorvera.solnodor.data.local.dao.BigDayDao;
import com.lorvera.solnodor.data.local.dao.DeletionDao;
import com.lorvera.solnodor.data.local.dao.RecordDao;
import com.lorvera.solnodor.data.local.dao.RecordshipDao;
import com.lorvera.solnodor.data.remote.ApiHelper;
import com.lorvera.solnodor.data.remote.ApiService;

public final class SyncManager_Factory implements Provider<SyncManager> {
  /**
   * Field order matches the constructor and get, and the fields are final, so a factory keeps the
   * same fourteen providers for its whole life.
   */
  private final Provider<Context> contextProvider;

  private final Provider<RecordDao> recordDaoProvider;

  private final Provider<BabyDao> babyDaoProvider;

  private final Provider<DeletionDao> deletionDaoProvider;

  private final Provider<RecordshipDao> recordshipDaoProvider;

  private final Provider<BigDayDao> bigDayDaoProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<UploadManager> uploadManagerProvider;

  /**
   * Among the factories in this package, only SyncManager takes a VideoCompressor, while the
   * ImageCompressor is also supplied to MediaManager through MediaManager_Factory.
   */
  private final Provider<VideoCompressor> videoCompressorProvider;

  private final Provider<ImageCompressor> imageCompressorProvider;

  private final Provider<AuthenticationHelper> authenticationHelperProvider;

  private final Provider<BackupCoordinator> backupCoordinatorProvider;

  /**
   * Only assignments happen here and none of the providers is queried, so an unavailable
   * dependency is not noticed until the first get.
   */
  public SyncManager_Factory(Provider<Context> contextProvider,
      Provider<RecordDao> recordDaoProvider, Provider<BabyDao> babyDaoProvider,
      Provider<DeletionDao> deletionDaoProvider,
      Provider<RecordshipDao> recordshipDaoProvider, Provider<BigDayDao> bigDayDaoProvider,
      Provider<ApiService> apiServiceProvider, Provider<ApiHelper> apiHelperProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<UploadManager> uploadManagerProvider,
      Provider<VideoCompressor> videoCompressorProvider,
      Provider<ImageCompressor> imageCompressorProvider,
      Provider<AuthenticationHelper> authenticationHelperProvider,
      Provider<BackupCoordinator> backupCoordinatorProvider) {
    this.contextProvider = contextProvider;
    this.recordDaoProvider = recordDaoProvider;
    this.babyDaoProvider = babyDaoProvider;
    this.deletionDaoProvider = deletionDaoProvider;
    this.recordshipDaoProvider = recordshipDaoProvider;
    this.bigDayDaoProvider = bigDayDaoProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.uploadManagerProvider = uploadManagerProvider;
    this.videoCompressorProvider = videoCompressorProvider;
    this.imageCompressorProvider = imageCompressorProvider;
    this.authenticationHelperProvider = authenticationHelperProvider;
    this.backupCoordinatorProvider = backupCoordinatorProvider;
  }

  @Override
  public SyncManager get() {
    return newInstance(contextProvider.get(), recordDaoProvider.get(), babyDaoProvider.get(), deletionDaoProvider.get(), recordshipDaoProvider.get(), bigDayDaoProvider.get(), apiServiceProvider.get(), apiHelperProvider.get(), userSessionManagerProvider.get(), uploadManagerProvider.get(), videoCompressorProvider.get(), imageCompressorProvider.get(), authenticationHelperProvider.get(), backupCoordinatorProvider.get());
  }

  public static SyncManager_Factory create(javax.inject.Provider contextProvider,
      javax.inject.Provider recordDaoProvider, javax.inject.Provider babyDaoProvider,
      javax.inject.Provider deletionDaoProvider, javax.inject.Provider recordshipDaoProvider,
      javax.inject.Provider bigDayDaoProvider, javax.inject.Provider apiServiceProvider,
      javax.inject.Provider apiHelperProvider, javax.inject.Provider userSessionManagerProvider,
      javax.inject.Provider uploadManagerProvider, javax.inject.Provider videoCompressorProvider,
      javax.inject.Provider imageCompressorProvider, javax.inject.Provider authenticationHelperProvider,
      javax.inject.Provider backupCoordinatorProvider) {
    // Fourteen raw javax.inject.Provider arguments with no type check: the order must be context, recordDao,
    // babyDao, deletionDao, recordshipDao, bigDayDao, apiService, apiHelper, userSessionManager,
    // uploadManager, videoCompressor, imageCompressor, authenticationHelper, backupCoordinator. A
    // swap compiles and surfaces only as a ClassCastException in get.
    return new SyncManager_Factory(dagger.internal.Providers.asDaggerProvider(contextProvider), dagger.internal.Providers.asDaggerProvider(recordDaoProvider), dagger.internal.Providers.asDaggerProvider(babyDaoProvider), dagger.internal.Providers.asDaggerProvider(deletionDaoProvider), dagger.internal.Providers.asDaggerProvider(recordshipDaoProvider), dagger.internal.Providers.asDaggerProvider(bigDayDaoProvider), dagger.internal.Providers.asDaggerProvider(apiServiceProvider), dagger.internal.Providers.asDaggerProvider(apiHelperProvider), dagger.internal.Providers.asDaggerProvider(userSessionManagerProvider), dagger.internal.Providers.asDaggerProvider(uploadManagerProvider), dagger.internal.Providers.asDaggerProvider(videoCompressorProvider), dagger.internal.Providers.asDaggerProvider(imageCompressorProvider), dagger.internal.Providers.asDaggerProvider(authenticationHelperProvider), dagger.internal.Providers.asDaggerProvider(backupCoordinatorProvider));
  }

  /**
   * In this typed overload every parameter has a distinct type argument, so a provider in the
   * wrong slot is rejected by the compiler.
   */
  public static SyncManager_Factory create(Provider<Context> contextProvider,
      Provider<RecordDao> recordDaoProvider, Provider<BabyDao> babyDaoProvider,
      Provider<DeletionDao> deletionDaoProvider,
      Provider<RecordshipDao> recordshipDaoProvider, Provider<BigDayDao> bigDayDaoProvider,
      Provider<ApiService> apiServiceProvider, Provider<ApiHelper> apiHelperProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<UploadManager> uploadManagerProvider,
      Provider<VideoCompressor> videoCompressorProvider,
      Provider<ImageCompressor> imageCompressorProvider,
      Provider<AuthenticationHelper> authenticationHelperProvider,
      Provider<BackupCoordinator> backupCoordinatorProvider) {
    return new SyncManager_Factory(contextProvider, recordDaoProvider, babyDaoProvider, deletionDaoProvider, recordshipDaoProvider, bigDayDaoProvider, apiServiceProvider, apiHelperProvider, userSessionManagerProvider, uploadManagerProvider, videoCompressorProvider, imageCompressorProvider, authenticationHelperProvider, backupCoordinatorProvider);
  }

  /**
   * Builds a SyncManager from resolved objects with no providers involved; get goes through here,
   * so this is the only place the SyncManager constructor is called.
   */
  public static SyncManager newInstance(Context context, RecordDao recordDao, BabyDao babyDao,
      DeletionDao deletionDao, RecordshipDao recordshipDao, BigDayDao bigDayDao,
      ApiService apiService, ApiHelper apiHelper, UserSessionManager userSessionManager,
      UploadManager uploadManager, VideoCompressor videoCompressor,
      ImageCompressor imageCompressor, AuthenticationHelper authenticationHelper,
      BackupCoordinator backupCoordinator) {
    return new SyncManager(context, recordDao, babyDao, deletionDao, recordshipDao, bigDayDao, apiService, apiHelper, userSessionManager, uploadManager, videoCompressor, imageCompressor, authenticationHelper, backupCoordinator);
  }
}
