package com.lorvera.solnodor

import android.content.ContentResolver
import android.content.Context
import com.lorvera.solnodor.data.local.AddressDatabase
import com.lorvera.solnodor.data.local.AppDatabase
import com.lorvera.solnodor.data.local.dao.AddressDao
import com.lorvera.solnodor.data.local.dao.BabyDao
import com.lorvera.solnodor.data.local.dao.BigDayDao
import com.lorvera.solnodor.data.local.dao.CartItemDao
import com.lorvera.solnodor.data.local.dao.DeletionDao
import com.lorvera.solnodor.data.local.dao.RecordDao
import com.lorvera.solnodor.data.local.dao.RecordshipDao
import com.lorvera.solnodor.data.local.dao.ShippingAddressDao
import com.lorvera.solnodor.data.migration.startup.MigrationStartupCoordinator
import com.lorvera.solnodor.data.migration.startup.MigrationStartupManager
import com.lorvera.solnodor.data.remote.ApiHelper
import com.lorvera.solnodor.data.remote.interceptor.SignedRequestInterceptor
import com.lorvera.solnodor.data.repository.BabyAudioRepository
import com.lorvera.solnodor.data.repository.CurrentBabyManager
import com.lorvera.solnodor.data.repository.UserSessionManager
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import okhttp3.OkHttpClient

/**
 * Application-wide component. Every provider field is lateinit and is assigned only by the three
 * initializers run from init.
 */
internal class SingletonCImpl(
  internal val applicationContextModule: ApplicationContextModule,
) : SolnoDorApp_HiltComponents.SingletonC() {
  internal lateinit var provideOkHttpClientProvider: Y4.c_2

  internal lateinit var objectBoxReaderImplProvider: Y4.c_2

  internal lateinit var provideAppDatabaseProvider: Y4.c_2

  internal lateinit var provideBabyDaoProvider: Y4.c_2

  internal lateinit var roomWriterImplProvider: Y4.c_2

  internal lateinit var currentBabyManagerProvider: Y4.c_2

  internal lateinit var progressTrackerImplProvider: Y4.c_2

  internal lateinit var migrationReporterImplProvider: Y4.c_2

  internal lateinit var provideMigrationSharedPreferencesProvider: Y4.c_2

  internal lateinit var stateStorageImplProvider: Y4.c_2

  internal lateinit var sessionMigratorProvider: Y4.c_2

  internal lateinit var migrationServiceImplProvider: Y4.c_2

  internal lateinit var provideMigrationExecutorProvider: Y4.c_2

  internal lateinit var machineIdGeneratorProvider: Y4.c_2

  internal lateinit var apiHelperProvider: Y4.c_2

  internal lateinit var dualTokenAuthManagerProvider: Y4.c_2

  internal lateinit var userSessionManagerProvider: Y4.c_2

  internal lateinit var tokenRefreshInterceptorProvider: Y4.c_2

  internal lateinit var provideRetrofitProvider: Y4.c_2

  internal lateinit var provideApiServiceProvider: Y4.c_2

  internal lateinit var recordRepositoryProvider: Y4.c_2

  internal lateinit var uploadManagerProvider: Y4.c_2

  internal lateinit var videoCompressorProvider: Y4.c_2

  internal lateinit var userRepositoryProvider: Y4.c_2

  internal lateinit var vipLimitManagerProvider: Y4.c_2

  internal lateinit var imageCompressorProvider: Y4.c_2

  internal lateinit var authenticationHelperProvider: Y4.c_2

  internal lateinit var backupCoordinatorProvider: Y4.c_2

  internal lateinit var syncManagerProvider: Y4.c_2

  internal lateinit var mediaManagerProvider: Y4.c_2

  internal lateinit var babyRepositoryProvider: Y4.c_2

  internal lateinit var provideMigrationStartupManagerProvider: Y4.c_2

  /**
   * Private: only injectSolnoDorApp2 reads this provider.
   */
  private lateinit var provideMigrationStartupCoordinatorProvider: Y4.c_2

  internal lateinit var babyAudioRepositoryProvider: Y4.c_2

  internal lateinit var paymentManagerProvider: Y4.c_2

  internal lateinit var printRepositoryProvider: Y4.c_2

  internal lateinit var weChatManagerProvider: Y4.c_2

  /**
   * Private: only addressDao reads this provider.
   */
  private lateinit var provideAddressDatabaseProvider: Y4.c_2

  internal lateinit var addressRepositoryProvider: Y4.c_2

  internal lateinit var appPreferencesManagerProvider: Y4.c_2

  internal lateinit var cartRepositoryProvider: Y4.c_2

  internal lateinit var shippingAddressRepositoryProvider: Y4.c_2

  internal lateinit var dailyPageRepositoryProvider: Y4.c_2

  internal lateinit var recordValidationHelperProvider: Y4.c_2

  internal lateinit var timelineUpdateControllerProvider: Y4.c_2

  internal lateinit var videoMetadataExtractorProvider: Y4.c_2

  internal lateinit var recordPanelPreferencesManagerProvider: Y4.c_2

  internal lateinit var bigDayRepositoryProvider: Y4.c_2

  internal lateinit var pushRepositoryProvider: Y4.c_2

  internal lateinit var orderRepositoryProvider: Y4.c_2

  internal lateinit var vipRepositoryProvider: Y4.c_2

  internal lateinit var defaultRequestDeduplicatorProvider: Y4.c_2

  internal lateinit var mediaUtilsProvider: Y4.c_2

  internal lateinit var mediaRepositoryProvider: Y4.c_2

  internal lateinit var optimizedImportCoordinatorProvider: Y4.c_2

  internal lateinit var importMemoryManagerProvider: Y4.c_2

  internal lateinit var importDeviceAdapterProvider: Y4.c_2

  internal lateinit var importBatchProcessorProvider: Y4.c_2

  internal lateinit var importDatabaseBatcherProvider: Y4.c_2

  internal lateinit var importVipCheckerProvider: Y4.c_2

  internal lateinit var importMetricsTrackerProvider: Y4.c_2

  internal lateinit var importErrorRecoveryManagerProvider: Y4.c_2

  internal lateinit var importBitmapLoaderProvider: Y4.c_2

  internal lateinit var importProgressReporterProvider: Y4.c_2

  internal lateinit var fileImportStateManagerProvider: Y4.c_2

  internal lateinit var enhancedPhotoLimitValidatorProvider: Y4.c_2

  internal lateinit var summaryDraftManagerProvider: Y4.c_2

  internal lateinit var testDataGeneratorProvider: Y4.c_2

  internal lateinit var intelligentMatcherProvider: Y4.c_2

  internal lateinit var searchRepositoryProvider: Y4.c_2

  internal lateinit var searchQueryBuilderProvider: Y4.c_2

  internal lateinit var chineseSearchOptimizerProvider: Y4.c_2

  internal lateinit var simpleSearchEngineProvider: Y4.c_2

  private val singletonCImpl: SingletonCImpl = this

  /**
   * All three initializers run in the constructor, so every lateinit provider is set before the
   * component is returned. Reading one earlier throws UninitializedPropertyAccessException. Across
   * the three, each SwitchingProvider id from 0 to 72 is used exactly once.
   */
  init {
    this.initialize(applicationContextModule)
    this.initialize2(applicationContextModule)
    this.initialize3(applicationContextModule)
  }

  override fun injectSolnoDorApp(app: SolnoDorApp) {
    injectSolnoDorApp2(app)
  }

  /**
   * The set comes from a static field, and the unchecked cast relies on its elements being
   * Boolean.
   */
  @Suppress("UNCHECKED_CAST")
  override fun getDisableFragmentGetContextFix(): Set<Boolean> {
    // Reads a static of the set class so that it is initialized.
    m3.o0_2.c
    return m3.T0_2.j as Set<Boolean>
  }

  /**
   * A new builder is made on each call.
   */
  override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
      PlayDayCoroutine(singletonCImpl)

  /**
   * The same builder class also serves services, and each call gets a new instance.
   */
  override fun serviceComponentBuilder(): ServiceComponentBuilder =
      PlayDayCoroutine(singletonCImpl)

  override fun okHttpClient(): OkHttpClient = provideOkHttpClientProvider.get() as OkHttpClient

  override fun babyAudioRepository(): BabyAudioRepository =
      babyAudioRepositoryProvider.get() as BabyAudioRepository

  override fun babyDao(): BabyDao = provideBabyDaoProvider.get() as BabyDao

  override fun currentBabyManager(): CurrentBabyManager =
      currentBabyManagerProvider.get() as CurrentBabyManager

  /**
   * The DAO comes from the AppDatabase held by provideAppDatabaseProvider, and N2.g.F runs on it
   * before it is returned. The other AppDatabase DAO accessors below follow the same steps.
   */
  override fun recordDao(): RecordDao {
    val database = provideAppDatabaseProvider.get() as AppDatabase
    val dao = database.recordDao()
    N2.g.F(dao)
    return dao
  }

  /**
   * Comes from a separate AddressDatabase, not from AppDatabase.
   */
  internal fun addressDao(): AddressDao {
    val database = provideAddressDatabaseProvider.get() as AddressDatabase
    val dao = database.addressDao()
    N2.g.F(dao)
    return dao
  }

  internal fun bigDayDao(): BigDayDao {
    val database = provideAppDatabaseProvider.get() as AppDatabase
    val dao = database.bigDayDao()
    N2.g.F(dao)
    return dao
  }

  internal fun cartItemDao(): CartItemDao {
    val database = provideAppDatabaseProvider.get() as AppDatabase
    val dao = database.cartItemDao()
    N2.g.F(dao)
    return dao
  }

  /**
   * The resolver is read from the application context on every call; nothing is cached here.
   */
  internal fun contentResolver(): ContentResolver {
    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
    val contentResolver = context.contentResolver
    return contentResolver
  }

  internal fun deletionDao(): DeletionDao {
    val database = provideAppDatabaseProvider.get() as AppDatabase
    val dao = database.deletionDao()
    N2.g.F(dao)
    return dao
  }

  internal fun recordshipDao(): RecordshipDao {
    val database = provideAppDatabaseProvider.get() as AppDatabase
    val dao = database.recordshipDao()
    N2.g.F(dao)
    return dao
  }

  internal fun shippingAddressDao(): ShippingAddressDao {
    val database = provideAppDatabaseProvider.get() as AppDatabase
    val dao = database.shippingAddressDao()
    N2.g.F(dao)
    return dao
  }

  /**
   * A new interceptor is built on every call. Only its two dependencies come from the shared
   * providers.
   */
  internal fun signedRequestInterceptor(): SignedRequestInterceptor =
      SignedRequestInterceptor(apiHelperProvider.get() as ApiHelper,
          userSessionManagerProvider.get() as UserSessionManager)

  /**
   * Both fields are filled from this component's providers. The coordinator's provider is private
   * and is reached only through this method.
   */
  private fun injectSolnoDorApp2(instance: SolnoDorApp): SolnoDorApp {
    instance.migrationStartupManager =
        provideMigrationStartupManagerProvider.get() as MigrationStartupManager
    instance.migrationStartupCoordinator =
        provideMigrationStartupCoordinatorProvider.get() as MigrationStartupCoordinator
    return instance
  }

  /**
   * Assignment order does not follow the ids. For example, babyDao (7) is assigned before
   * currentBabyManager (5), and migrationServiceImpl (1) after stateStorageImpl (10).
   */
  private fun initialize(applicationContextModule: ApplicationContextModule) {
    this.objectBoxReaderImplProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 2))
    this.provideAppDatabaseProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 4))
    this.userSessionManagerProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 6))
    // Unlike every other field, this one is not passed through Y4.a_2.a. It holds the
    // SwitchingProvider directly.
    this.provideBabyDaoProvider = SwitchingProvider(singletonCImpl, 7)
    this.currentBabyManagerProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 5))
    this.roomWriterImplProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 3))
    this.progressTrackerImplProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 8))
    this.migrationReporterImplProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 9))
    this.provideMigrationSharedPreferencesProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 11))
    this.stateStorageImplProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 10))
    this.sessionMigratorProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 12))
    this.migrationServiceImplProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 1))
    this.provideMigrationExecutorProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 13))
    this.machineIdGeneratorProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 21))
    this.apiHelperProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 20))
    this.dualTokenAuthManagerProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 19))
    this.tokenRefreshInterceptorProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 18))
    this.provideOkHttpClientProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 17))
    this.provideRetrofitProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 16))
    this.provideApiServiceProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 15))
    this.uploadManagerProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 23))
    this.videoCompressorProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 24))
    this.userRepositoryProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 27))
    this.vipLimitManagerProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 26))
    this.imageCompressorProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 25))
  }

  private fun initialize2(applicationContextModule: ApplicationContextModule) {
    this.authenticationHelperProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 28))
    this.backupCoordinatorProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 29))
    this.syncManagerProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 22))
    this.mediaManagerProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 30))
    this.recordRepositoryProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 14))
    this.babyRepositoryProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 31))
    // Id 0 is assigned here in the second initializer, after ids 1 to 31.
    this.provideMigrationStartupManagerProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 0))
    this.provideMigrationStartupCoordinatorProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 32))
    this.babyAudioRepositoryProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 33))
    this.paymentManagerProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 34))
    this.printRepositoryProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 35))
    this.weChatManagerProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 36))
    this.provideAddressDatabaseProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 38))
    this.addressRepositoryProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 37))
    this.appPreferencesManagerProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 39))
    this.cartRepositoryProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 40))
    this.shippingAddressRepositoryProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 41))
    this.dailyPageRepositoryProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 42))
    this.recordValidationHelperProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 43))
    this.timelineUpdateControllerProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 44))
    this.videoMetadataExtractorProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 45))
    this.recordPanelPreferencesManagerProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 46))
    this.bigDayRepositoryProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 47))
    this.pushRepositoryProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 48))
    this.orderRepositoryProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 49))
  }

  private fun initialize3(applicationContextModule: ApplicationContextModule) {
    this.vipRepositoryProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 50))
    this.defaultRequestDeduplicatorProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 51))
    this.mediaUtilsProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 52))
    this.mediaRepositoryProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 53))
    this.importMemoryManagerProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 55))
    this.importDeviceAdapterProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 56))
    this.importBatchProcessorProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 57))
    this.importDatabaseBatcherProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 58))
    this.importVipCheckerProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 59))
    this.importMetricsTrackerProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 60))
    this.importErrorRecoveryManagerProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 61))
    this.importBitmapLoaderProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 62))
    this.importProgressReporterProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 63))
    this.fileImportStateManagerProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 64))
    // Id 54 is assigned after ids 55 to 64.
    this.optimizedImportCoordinatorProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 54))
    this.enhancedPhotoLimitValidatorProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 65))
    this.summaryDraftManagerProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 66))
    this.testDataGeneratorProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 67))
    this.searchQueryBuilderProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 70))
    this.chineseSearchOptimizerProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 72))
    this.simpleSearchEngineProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 71))
    this.searchRepositoryProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 69))
    this.intelligentMatcherProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 68))
  }
}
