package com.lorvera.solnodor.data.repository;

import Y4.c_2;

import a5.a_2;

import android.content.Context;

import com.lorvera.solnodor.data.local.dao.BabyDao;
import com.lorvera.solnodor.data.local.dao.BigDayDao;
import com.lorvera.solnodor.data.local.dao.DeletionDao;
import com.lorvera.solnodor.data.local.dao.RecordDao;
import com.lorvera.solnodor.data.local.dao.RecordshipDao;
import com.lorvera.solnodor.data.remote.ApiHelper;
import com.lorvera.solnodor.data.remote.ApiService;

/**
 * Fourteen dependencies, including UploadManager, both compressors, AuthenticationHelper and
 * BackupCoordinator; each get asks all fourteen providers and builds a new SyncManager.
 */
public final class SyncManager_Factory implements c_2<SyncManager> {
  private final c_2<Context> contextProvider;

  private final c_2<RecordDao> recordDaoProvider;

  private final c_2<BabyDao> babyDaoProvider;

  private final c_2<DeletionDao> deletionDaoProvider;

  private final c_2<RecordshipDao> recordshipDaoProvider;

  private final c_2<BigDayDao> bigDayDaoProvider;

  private final c_2<ApiService> apiServiceProvider;

  private final c_2<ApiHelper> apiHelperProvider;

  private final c_2<UserSessionManager> userSessionManagerProvider;

  private final c_2<UploadManager> uploadManagerProvider;

  private final c_2<VideoCompressor> videoCompressorProvider;

  private final c_2<ImageCompressor> imageCompressorProvider;

  private final c_2<AuthenticationHelper> authenticationHelperProvider;

  private final c_2<BackupCoordinator> backupCoordinatorProvider;

  /**
   * Providers are only stored; nothing is fetched until get, so constructing the factory triggers
   * no work in any dependency.
   */
  public SyncManager_Factory(c_2<Context> contextProvider,
      c_2<RecordDao> recordDaoProvider, c_2<BabyDao> babyDaoProvider,
      c_2<DeletionDao> deletionDaoProvider,
      c_2<RecordshipDao> recordshipDaoProvider, c_2<BigDayDao> bigDayDaoProvider,
      c_2<ApiService> apiServiceProvider, c_2<ApiHelper> apiHelperProvider,
      c_2<UserSessionManager> userSessionManagerProvider,
      c_2<UploadManager> uploadManagerProvider,
      c_2<VideoCompressor> videoCompressorProvider,
      c_2<ImageCompressor> imageCompressorProvider,
      c_2<AuthenticationHelper> authenticationHelperProvider,
      c_2<BackupCoordinator> backupCoordinatorProvider) {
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
    // Evaluation runs left to right from context to backupCoordinator; if an earlier provider
    // throws, later ones such as the upload and compressor providers are never called.
    return newInstance(contextProvider.get(), recordDaoProvider.get(), babyDaoProvider.get(), deletionDaoProvider.get(), recordshipDaoProvider.get(), bigDayDaoProvider.get(), apiServiceProvider.get(), apiHelperProvider.get(), userSessionManagerProvider.get(), uploadManagerProvider.get(), videoCompressorProvider.get(), imageCompressorProvider.get(), authenticationHelperProvider.get(), backupCoordinatorProvider.get());
  }

  public static SyncManager_Factory create(a_2 contextProvider,
      a_2 recordDaoProvider, a_2 babyDaoProvider,
      a_2 deletionDaoProvider, a_2 recordshipDaoProvider,
      a_2 bigDayDaoProvider, a_2 apiServiceProvider,
      a_2 apiHelperProvider, a_2 userSessionManagerProvider,
      a_2 uploadManagerProvider, a_2 videoCompressorProvider,
      a_2 imageCompressorProvider, a_2 authenticationHelperProvider,
      a_2 backupCoordinatorProvider) {
    // Fourteen raw a_2 arguments with no type check: the order must be context, recordDao,
    // babyDao, deletionDao, recordshipDao, bigDayDao, apiService, apiHelper, userSessionManager,
    // uploadManager, videoCompressor, imageCompressor, authenticationHelper, backupCoordinator. A
    // swap compiles and surfaces only as a ClassCastException in get.
    return new SyncManager_Factory(Z2.b_2.u(contextProvider), Z2.b_2.u(recordDaoProvider), Z2.b_2.u(babyDaoProvider), Z2.b_2.u(deletionDaoProvider), Z2.b_2.u(recordshipDaoProvider), Z2.b_2.u(bigDayDaoProvider), Z2.b_2.u(apiServiceProvider), Z2.b_2.u(apiHelperProvider), Z2.b_2.u(userSessionManagerProvider), Z2.b_2.u(uploadManagerProvider), Z2.b_2.u(videoCompressorProvider), Z2.b_2.u(imageCompressorProvider), Z2.b_2.u(authenticationHelperProvider), Z2.b_2.u(backupCoordinatorProvider));
  }

  /**
   * The typed overload lets the compiler reject swaps, since each parameter carries its own type
   * argument.
   */
  public static SyncManager_Factory create(c_2<Context> contextProvider,
      c_2<RecordDao> recordDaoProvider, c_2<BabyDao> babyDaoProvider,
      c_2<DeletionDao> deletionDaoProvider,
      c_2<RecordshipDao> recordshipDaoProvider, c_2<BigDayDao> bigDayDaoProvider,
      c_2<ApiService> apiServiceProvider, c_2<ApiHelper> apiHelperProvider,
      c_2<UserSessionManager> userSessionManagerProvider,
      c_2<UploadManager> uploadManagerProvider,
      c_2<VideoCompressor> videoCompressorProvider,
      c_2<ImageCompressor> imageCompressorProvider,
      c_2<AuthenticationHelper> authenticationHelperProvider,
      c_2<BackupCoordinator> backupCoordinatorProvider) {
    return new SyncManager_Factory(contextProvider, recordDaoProvider, babyDaoProvider, deletionDaoProvider, recordshipDaoProvider, bigDayDaoProvider, apiServiceProvider, apiHelperProvider, userSessionManagerProvider, uploadManagerProvider, videoCompressorProvider, imageCompressorProvider, authenticationHelperProvider, backupCoordinatorProvider);
  }

  /**
   * Builds from ready instances without any provider; adding a dependency means changing this
   * signature, the constructor call, get and both create overloads together.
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
