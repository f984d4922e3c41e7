/*
 * Root of the component chain: it owns one provider field for each application-wide binding and
 * builds every lower component from itself. Construction runs initialize, initialize2 and
 * initialize3, which give the 73 provider fields a SwitchingProvider each, with indices 0 to 72
 * each used once. Every field except provideBabyDaoProvider is passed through Y4.a_2.a. Instance
 * methods expose a few bindings to Hilt and look up DAOs from the database providers on each call.
 * The companion object republishes the fields and DAO methods as static functions, which the
 * switching providers call by their @JvmName or Kotlin names.
 */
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
import app.media.LoadingCounter
import app.media.RecordValidator
import app.media.RequestDeduplicator
import app.solnodor.ui.EnhancedPhotoLimitValidator
import app.testdata.TestDataGenerator
import com.lorvera.solnodor.data.local.preferences.AppPreferencesManager
import com.lorvera.solnodor.data.local.preferences.RecordPanelPreferencesManager
import com.lorvera.solnodor.data.migration.executor.MigrationExecutor
import com.lorvera.solnodor.data.migration.impl.MigrationReporterImpl
import com.lorvera.solnodor.data.migration.interfaces.MigrationService
import com.lorvera.solnodor.data.remote.ApiService
import com.lorvera.solnodor.data.remote.payment.PaymentManager
import com.lorvera.solnodor.data.repository.AddressRepository
import com.lorvera.solnodor.data.repository.BabyRepository
import com.lorvera.solnodor.data.repository.BigDayRepository
import com.lorvera.solnodor.data.repository.CartRepository
import com.lorvera.solnodor.data.repository.DailyPageRepository
import com.lorvera.solnodor.data.repository.MachineIdGenerator
import com.lorvera.solnodor.data.repository.MediaManager
import com.lorvera.solnodor.data.repository.MediaRepository
import com.lorvera.solnodor.data.repository.OrderRepository
import com.lorvera.solnodor.data.repository.PrintRepository
import com.lorvera.solnodor.data.repository.PushRepository
import com.lorvera.solnodor.data.repository.RecordRepository
import com.lorvera.solnodor.data.repository.ShippingAddressRepository
import com.lorvera.solnodor.data.repository.SummaryDraftManager
import com.lorvera.solnodor.data.repository.SyncManager
import com.lorvera.solnodor.data.repository.UploadManager
import com.lorvera.solnodor.data.repository.UserRepository
import com.lorvera.solnodor.data.repository.VideoMetadataExtractor
import com.lorvera.solnodor.data.repository.VipLimitManager
import com.lorvera.solnodor.data.repository.VipRepository
import com.lorvera.solnodor.data.repository.WeChatManager
import com.lorvera.solnodor.data.repository.performance.OptimizedImportCoordinator
import com.lorvera.solnodor.data.repository.performance.VipChecker
import com.lorvera.solnodor.data.search.IntelligentMatcher
import com.lorvera.solnodor.data.search.SearchRepository
import dagger.internal.Provider
import app.media.HttpClientHolder

internal class SingletonCImpl(
  internal val applicationContextModule: ApplicationContextModule,
) : SolnoDorApp_HiltComponents.SingletonC() {
  /**
   * Reading any of these lateinit fields before its line in one of the three initialize methods
   * has run throws UninitializedPropertyAccessException. This field is read by okHttpClient and by
   * the okHttpClientProvider accessor.
   */
  internal lateinit var provideOkHttpClientProvider: Y4.c_2

  internal lateinit var objectBoxReaderImplProvider: Y4.c_2

  /**
   * Set with index 4 in initialize. recordDao, bigDayDao, cartItemDao, deletionDao, recordshipDao,
   * shippingAddressDao and the appDatabaseProvider accessor all read it, so all those DAOs come
   * from the database this provider returns.
   */
  internal lateinit var provideAppDatabaseProvider: Y4.c_2

  /**
   * The only field that holds a bare SwitchingProvider (index 7) without Y4.a_2.a around it.
   * babyDao and getProvideBabyDaoProvider both read it.
   */
  internal lateinit var provideBabyDaoProvider: Y4.c_2

  internal lateinit var roomWriterImplProvider: Y4.c_2

  /**
   * Index 5, assigned in initialize right after provideBabyDaoProvider. It is read by
   * currentBabyManager and by the companion accessor.
   */
  internal lateinit var currentBabyManagerProvider: Y4.c_2

  internal lateinit var progressTrackerImplProvider: Y4.c_2

  internal lateinit var migrationReporterImplProvider: Y4.c_2

  internal lateinit var provideMigrationSharedPreferencesProvider: Y4.c_2

  internal lateinit var stateStorageImplProvider: Y4.c_2

  internal lateinit var sessionMigratorProvider: Y4.c_2

  internal lateinit var migrationServiceImplProvider: Y4.c_2

  internal lateinit var provideMigrationExecutorProvider: Y4.c_2

  internal lateinit var machineIdGeneratorProvider: Y4.c_2

  /**
   * Index 20. It is read by signedRequestInterceptor on every call and by the getApiHelperProvider
   * accessor.
   */
  internal lateinit var apiHelperProvider: Y4.c_2

  internal lateinit var dualTokenAuthManagerProvider: Y4.c_2

  /**
   * Index 6. It is read by ActivityCImpl when MainActivity is injected, by
   * signedRequestInterceptor, and by the userSessionManagerProvider accessor.
   */
  internal lateinit var userSessionManagerProvider: Y4.c_2

  internal lateinit var tokenRefreshInterceptorProvider: Y4.c_2

  internal lateinit var provideRetrofitProvider: Y4.c_2

  internal lateinit var provideApiServiceProvider: Y4.c_2

  /**
   * Index 14, but assigned in initialize2 rather than with the lower indices in initialize.
   */
  internal lateinit var recordRepositoryProvider: Y4.c_2

  internal lateinit var uploadManagerProvider: Y4.c_2

  internal lateinit var videoCompressorProvider: Y4.c_2

  internal lateinit var userRepositoryProvider: Y4.c_2

  internal lateinit var vipLimitManagerProvider: Y4.c_2

  internal lateinit var imageCompressorProvider: Y4.c_2

  internal lateinit var authenticationHelperProvider: Y4.c_2

  internal lateinit var backupCoordinatorProvider: Y4.c_2

  /**
   * Index 22, also assigned in initialize2 although its index lies in the range set by initialize.
   */
  internal lateinit var syncManagerProvider: Y4.c_2

  internal lateinit var mediaManagerProvider: Y4.c_2

  internal lateinit var babyRepositoryProvider: Y4.c_2

  /**
   * Index 0, assigned in initialize2. injectSolnoDorApp2 reads it to set the app's
   * migrationStartupManager.
   */
  internal lateinit var provideMigrationStartupManagerProvider: Y4.c_2

  /**
   * Private: only injectSolnoDorApp2 reads this provider.
   */
  private lateinit var provideMigrationStartupCoordinatorProvider: Y4.c_2

  internal lateinit var babyAudioRepositoryProvider: Y4.c_2

  /**
   * paymentManagerProvider, printRepositoryProvider and weChatManagerProvider are read by
   * ActivityCImpl when it injects MainActivity and WXEntryActivity.
   */
  internal lateinit var paymentManagerProvider: Y4.c_2

  internal lateinit var printRepositoryProvider: Y4.c_2

  internal lateinit var weChatManagerProvider: Y4.c_2

  /**
   * Private: only addressDao and addressDatabase read this provider.
   */
  private lateinit var provideAddressDatabaseProvider: Y4.c_2

  /**
   * Index 37, assigned right after provideAddressDatabaseProvider (index 38).
   */
  internal lateinit var addressRepositoryProvider: Y4.c_2

  internal lateinit var appPreferencesManagerProvider: Y4.c_2

  internal lateinit var cartRepositoryProvider: Y4.c_2

  internal lateinit var shippingAddressRepositoryProvider: Y4.c_2

  internal lateinit var dailyPageRepositoryProvider: Y4.c_2

  /**
   * Handed out as Provider<RecordValidator> by getRecordValidationHelperProvider.
   */
  internal lateinit var recordValidationHelperProvider: Y4.c_2

  /**
   * Handed out as Provider<LoadingCounter> by getTimelineUpdateControllerProvider.
   */
  internal lateinit var timelineUpdateControllerProvider: Y4.c_2

  internal lateinit var videoMetadataExtractorProvider: Y4.c_2

  internal lateinit var recordPanelPreferencesManagerProvider: Y4.c_2

  internal lateinit var bigDayRepositoryProvider: Y4.c_2

  internal lateinit var pushRepositoryProvider: Y4.c_2

  internal lateinit var orderRepositoryProvider: Y4.c_2

  internal lateinit var vipRepositoryProvider: Y4.c_2

  internal lateinit var defaultRequestDeduplicatorProvider: Y4.c_2

  /**
   * Handed out as Provider<HttpClientHolder> by getViewerSupportProvider; the accessor's name does
   * not follow this field's name.
   */
  internal lateinit var mediaUtilsProvider: Y4.c_2

  internal lateinit var mediaRepositoryProvider: Y4.c_2

  /**
   * Index 54, assigned in initialize3 after the import providers with indices 55 to 64.
   */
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

  /**
   * Self reference passed to every SwitchingProvider and child builder as their link back to this
   * component.
   */
  private val singletonCImpl: SingletonCImpl = this

  /**
   * The three calls must stay inside init and in this order. A field assigned in a later method
   * stays unset until that method runs, and the overrides and companion accessors read the fields
   * without checking them.
   */
  init {
    this.initialize(applicationContextModule)
    this.initialize2(applicationContextModule)
    this.initialize3(applicationContextModule)
  }

  /**
   * Hilt's injection point for the application object. It forwards to injectSolnoDorApp2 and drops
   * that method's return value.
   */
  override fun injectSolnoDorApp(app: SolnoDorApp) {
    injectSolnoDorApp2(app)
  }

  @Suppress("UNCHECKED_CAST")
  override fun getDisableFragmentGetContextFix(): Set<Boolean> {
    // Reads a static of the set class so that it is initialized.
    m3.o0_2.c
    return m3.T0_2.j as Set<Boolean>
  }

  /**
   * Each call returns a new PlayDayCoroutine that holds this component; the activity-retained
   * layer is built from it.
   */
  override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
      PlayDayCoroutine(singletonCImpl)

  /**
   * Services get their own builder (the service component), and each call gets a new instance.
   */
  override fun serviceComponentBuilder(): ServiceComponentBuilder =
      ServiceCComponentBuilder(singletonCImpl)

  /**
   * okHttpClient, babyAudioRepository, babyDao and currentBabyManager each call get on one
   * provider and cast the result. A provider that returns another type fails here with
   * ClassCastException.
   */
  override fun okHttpClient(): OkHttpClient = provideOkHttpClientProvider.get() as OkHttpClient

  override fun babyAudioRepository(): BabyAudioRepository =
      babyAudioRepositoryProvider.get() as BabyAudioRepository

  override fun babyDao(): BabyDao = provideBabyDaoProvider.get() as BabyDao

  override fun currentBabyManager(): CurrentBabyManager =
      currentBabyManagerProvider.get() as CurrentBabyManager

  /**
   * Every DAO method here follows one pattern. It fetches the database from its provider on each
   * call, asks it for one DAO, passes that DAO to N2.g.F and returns it. Nothing is stored in this
   * component.
   */
  override fun recordDao(): RecordDao {
    val database = provideAppDatabaseProvider.get() as AppDatabase
    val dao = database.recordDao()
    N2.g.F(dao)
    return dao
  }

  /**
   * The only DAO that comes from AddressDatabase instead of AppDatabase.
   */
  internal fun addressDao(): AddressDao {
    val database = provideAddressDatabaseProvider.get() as AddressDatabase
    val dao = database.addressDao()
    N2.g.F(dao)
    return dao
  }

  /**
   * bigDayDao, cartItemDao, deletionDao, recordshipDao and shippingAddressDao match recordDao line
   * for line. They differ only in which DAO method they call on AppDatabase.
   */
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
   * Not cached: each call takes the application Context from ApplicationContextModule and returns
   * that Context's ContentResolver.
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
   * Builds a new interceptor on every call from the current results of the apiHelper and
   * userSessionManager providers. Unlike most bindings, it has no provider field of its own.
   */
  internal fun signedRequestInterceptor(): SignedRequestInterceptor =
      SignedRequestInterceptor(apiHelperProvider.get() as ApiHelper,
          userSessionManagerProvider.get() as UserSessionManager)

  /**
   * Calls get on the providers with index 0 and index 32, assigns the results to the two migration
   * fields, and returns the same app.
   */
  private fun injectSolnoDorApp2(instance: SolnoDorApp): SolnoDorApp {
    instance.migrationStartupManager =
        provideMigrationStartupManagerProvider.get() as MigrationStartupManager
    instance.migrationStartupCoordinator =
        provideMigrationStartupCoordinatorProvider.get() as MigrationStartupCoordinator
    return instance
  }

  /**
   * First third of the provider setup, covering indices 1 to 27 except 14 and 22. The lines are
   * not in index order, so keep each index with its field when moving lines.
   */
  private fun initialize(applicationContextModule: ApplicationContextModule) {
    this.objectBoxReaderImplProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 2))
    this.provideAppDatabaseProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 4))
    this.userSessionManagerProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 6))
    // The only line without Y4.a_2.a, so whatever that call adds to the other providers does not
    // apply to babyDao.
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

  /**
   * Second third of the setup: index 0, index 14, index 22 and indices 28 to 49. It assigns 25
   * fields, the same count as initialize.
   */
  private fun initialize2(applicationContextModule: ApplicationContextModule) {
    this.authenticationHelperProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 28))
    this.backupCoordinatorProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 29))
    this.syncManagerProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 22))
    this.mediaManagerProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 30))
    this.recordRepositoryProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 14))
    this.babyRepositoryProvider = Y4.a_2.a(SwitchingProvider(singletonCImpl, 31))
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

  /**
   * Last third of the setup: indices 50 to 72. The import providers 55 to 64 are assigned before
   * optimizedImportCoordinatorProvider (54), and the search providers are assigned in the order
   * 70, 72, 71, 69, 68.
   */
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

  /**
   * Static accessors of the component's providers and DAO methods, as javac made them for the
   * switching providers nested in the generated component: SwitchingProvider (Kotlin) and
   * SwitchingProvider2 (Java) call them under their own names (a Kotlin name and, through
   * @JvmName, the Java one). Typed where a Java caller hands the value straight on.
   */
  @Suppress("UNCHECKED_CAST")
  companion object {
    /**
     * The cast is unchecked: at run time only the Provider type is checked, not T. A wrong T shows
     * up as a ClassCastException where the caller uses the value.
     */
    private fun <T> Y4.c_2.typed(): Provider<T> = this as Provider<T>

    @JvmStatic
    @JvmName("getApplicationContextModule")
    fun applicationContextModule(c: SingletonCImpl): ApplicationContextModule = c.applicationContextModule

    /**
     * The typed accessors pass the field through typed. The plain accessors further down return
     * the field unchanged as Y4.c_2.
     */
    @JvmStatic
    @JvmName("getApiHelperProvider")
    fun apiHelperProvider(c: SingletonCImpl): Provider<ApiHelper> = c.apiHelperProvider.typed()

    @JvmStatic
    @JvmName("getProvideApiServiceProvider")
    fun apiServiceProvider(c: SingletonCImpl): Provider<ApiService> = c.provideApiServiceProvider.typed()

    /**
     * Hands out the one provider that is not wrapped by Y4.a_2.a.
     */
    @JvmStatic
    @JvmName("getProvideBabyDaoProvider")
    fun babyDaoProvider(c: SingletonCImpl): Provider<BabyDao> = c.provideBabyDaoProvider.typed()

    @JvmStatic
    @JvmName("getBabyRepositoryProvider")
    fun babyRepositoryProvider(c: SingletonCImpl): Provider<BabyRepository> = c.babyRepositoryProvider.typed()

    @JvmStatic
    @JvmName("getCurrentBabyManagerProvider")
    fun currentBabyManagerProvider(c: SingletonCImpl): Provider<CurrentBabyManager> = c.currentBabyManagerProvider.typed()

    @JvmStatic
    @JvmName("getMachineIdGeneratorProvider")
    fun machineIdGeneratorProvider(c: SingletonCImpl): Provider<MachineIdGenerator> = c.machineIdGeneratorProvider.typed()

    @JvmStatic
    @JvmName("getMediaManagerProvider")
    fun mediaManagerProvider(c: SingletonCImpl): Provider<MediaManager> = c.mediaManagerProvider.typed()

    /**
     * Here the Kotlin name drops the provide prefix while the JVM name keeps it, as in the other
     * provide-named accessors.
     */
    @JvmStatic
    @JvmName("getMigrationExecutorProvider")
    fun migrationExecutorProvider(c: SingletonCImpl): Provider<MigrationExecutor> = c.provideMigrationExecutorProvider.typed()

    @JvmStatic
    @JvmName("getMigrationReporterImplProvider")
    fun migrationReporterProvider(c: SingletonCImpl): Provider<MigrationReporterImpl> = c.migrationReporterImplProvider.typed()

    /**
     * Typed to the MigrationService interface, while the field holds migrationServiceImplProvider.
     */
    @JvmStatic
    @JvmName("getMigrationServiceImplProvider")
    fun migrationServiceProvider(c: SingletonCImpl): Provider<MigrationService> = c.migrationServiceImplProvider.typed()

    @JvmStatic
    @JvmName("getProvideMigrationStartupManagerProvider")
    fun migrationStartupManagerProvider(c: SingletonCImpl): Provider<MigrationStartupManager> = c.provideMigrationStartupManagerProvider.typed()

    @JvmStatic
    @JvmName("getProvideOkHttpClientProvider")
    fun okHttpClientProvider(c: SingletonCImpl): Provider<OkHttpClient> = c.provideOkHttpClientProvider.typed()

    @JvmStatic
    @JvmName("getRecordRepositoryProvider")
    fun recordRepositoryProvider(c: SingletonCImpl): Provider<RecordRepository> = c.recordRepositoryProvider.typed()

    @JvmStatic
    @JvmName("getSearchRepositoryProvider")
    fun searchRepositoryProvider(c: SingletonCImpl): Provider<SearchRepository> = c.searchRepositoryProvider.typed()

    @JvmStatic
    @JvmName("getSyncManagerProvider")
    fun syncManagerProvider(c: SingletonCImpl): Provider<SyncManager> = c.syncManagerProvider.typed()

    @JvmStatic
    @JvmName("getUploadManagerProvider")
    fun uploadManagerProvider(c: SingletonCImpl): Provider<UploadManager> = c.uploadManagerProvider.typed()

    @JvmStatic
    @JvmName("getUserRepositoryProvider")
    fun userRepositoryProvider(c: SingletonCImpl): Provider<UserRepository> = c.userRepositoryProvider.typed()

    @JvmStatic
    @JvmName("getUserSessionManagerProvider")
    fun userSessionManagerProvider(c: SingletonCImpl): Provider<UserSessionManager> = c.userSessionManagerProvider.typed()

    /**
     * Reads importVipCheckerProvider; there is no field named for vipChecker alone.
     */
    @JvmStatic
    @JvmName("getImportVipCheckerProvider")
    fun vipCheckerProvider(c: SingletonCImpl): Provider<VipChecker> = c.importVipCheckerProvider.typed()

    @JvmStatic
    @JvmName("getVipLimitManagerProvider")
    fun vipLimitManagerProvider(c: SingletonCImpl): Provider<VipLimitManager> = c.vipLimitManagerProvider.typed()

    @JvmStatic
    fun appDatabaseProvider(c: SingletonCImpl): Y4.c_2 = c.provideAppDatabaseProvider

    @JvmStatic
    fun authenticationHelperProvider(c: SingletonCImpl): Y4.c_2 = c.authenticationHelperProvider

    @JvmStatic
    fun backupCoordinatorProvider(c: SingletonCImpl): Y4.c_2 = c.backupCoordinatorProvider

    @JvmStatic
    fun batchProcessorProvider(c: SingletonCImpl): Y4.c_2 = c.importBatchProcessorProvider

    @JvmStatic
    fun bitmapLoaderProvider(c: SingletonCImpl): Y4.c_2 = c.importBitmapLoaderProvider

    @JvmStatic
    fun chineseSearchOptimizerProvider(c: SingletonCImpl): Y4.c_2 = c.chineseSearchOptimizerProvider

    @JvmStatic
    fun databaseBatcherProvider(c: SingletonCImpl): Y4.c_2 = c.importDatabaseBatcherProvider

    @JvmStatic
    fun deviceAdapterProvider(c: SingletonCImpl): Y4.c_2 = c.importDeviceAdapterProvider

    @JvmStatic
    fun dualTokenAuthManagerProvider(c: SingletonCImpl): Y4.c_2 = c.dualTokenAuthManagerProvider

    @JvmStatic
    fun errorRecoveryManagerProvider(c: SingletonCImpl): Y4.c_2 = c.importErrorRecoveryManagerProvider

    @JvmStatic
    fun imageCompressorProvider(c: SingletonCImpl): Y4.c_2 = c.imageCompressorProvider

    @JvmStatic
    fun importStateManagerProvider(c: SingletonCImpl): Y4.c_2 = c.fileImportStateManagerProvider

    @JvmStatic
    fun memoryManagerProvider(c: SingletonCImpl): Y4.c_2 = c.importMemoryManagerProvider

    @JvmStatic
    fun metricsTrackerProvider(c: SingletonCImpl): Y4.c_2 = c.importMetricsTrackerProvider

    @JvmStatic
    fun objectBoxReaderProvider(c: SingletonCImpl): Y4.c_2 = c.objectBoxReaderImplProvider

    @JvmStatic
    fun progressReporterProvider(c: SingletonCImpl): Y4.c_2 = c.importProgressReporterProvider

    @JvmStatic
    fun progressTrackerProvider(c: SingletonCImpl): Y4.c_2 = c.progressTrackerImplProvider

    @JvmStatic
    fun retrofitProvider(c: SingletonCImpl): Y4.c_2 = c.provideRetrofitProvider

    @JvmStatic
    fun roomWriterProvider(c: SingletonCImpl): Y4.c_2 = c.roomWriterImplProvider

    @JvmStatic
    fun searchQueryBuilderProvider(c: SingletonCImpl): Y4.c_2 = c.searchQueryBuilderProvider

    @JvmStatic
    fun sessionMigratorProvider(c: SingletonCImpl): Y4.c_2 = c.sessionMigratorProvider

    /**
     * Reads provideMigrationSharedPreferencesProvider, index 11.
     */
    @JvmStatic
    fun sharedPreferencesProvider(c: SingletonCImpl): Y4.c_2 = c.provideMigrationSharedPreferencesProvider

    @JvmStatic
    fun simpleSearchEngineProvider(c: SingletonCImpl): Y4.c_2 = c.simpleSearchEngineProvider

    @JvmStatic
    fun stateStorageProvider(c: SingletonCImpl): Y4.c_2 = c.stateStorageImplProvider

    @JvmStatic
    fun tokenRefreshInterceptorProvider(c: SingletonCImpl): Y4.c_2 = c.tokenRefreshInterceptorProvider

    @JvmStatic
    fun videoCompressorProvider(c: SingletonCImpl): Y4.c_2 = c.videoCompressorProvider

    @JvmStatic
    fun getAddressRepositoryProvider(c: SingletonCImpl): Provider<AddressRepository> = c.addressRepositoryProvider.typed()

    @JvmStatic
    fun getAppPreferencesManagerProvider(c: SingletonCImpl): Provider<AppPreferencesManager> = c.appPreferencesManagerProvider.typed()

    @JvmStatic
    fun getBabyAudioRepositoryProvider(c: SingletonCImpl): Provider<BabyAudioRepository> = c.babyAudioRepositoryProvider.typed()

    @JvmStatic
    fun getBigDayRepositoryProvider(c: SingletonCImpl): Provider<BigDayRepository> = c.bigDayRepositoryProvider.typed()

    @JvmStatic
    fun getCartRepositoryProvider(c: SingletonCImpl): Provider<CartRepository> = c.cartRepositoryProvider.typed()

    @JvmStatic
    fun getDailyPageRepositoryProvider(c: SingletonCImpl): Provider<DailyPageRepository> = c.dailyPageRepositoryProvider.typed()

    @JvmStatic
    fun getDefaultRequestDeduplicatorProvider(c: SingletonCImpl): Provider<RequestDeduplicator> = c.defaultRequestDeduplicatorProvider.typed()

    @JvmStatic
    fun getEnhancedPhotoLimitValidatorProvider(c: SingletonCImpl): Provider<EnhancedPhotoLimitValidator> = c.enhancedPhotoLimitValidatorProvider.typed()

    @JvmStatic
    fun getIntelligentMatcherProvider(c: SingletonCImpl): Provider<IntelligentMatcher> = c.intelligentMatcherProvider.typed()

    @JvmStatic
    fun getMediaRepositoryProvider(c: SingletonCImpl): Provider<MediaRepository> = c.mediaRepositoryProvider.typed()

    @JvmStatic
    fun getOptimizedImportCoordinatorProvider(c: SingletonCImpl): Provider<OptimizedImportCoordinator> = c.optimizedImportCoordinatorProvider.typed()

    @JvmStatic
    fun getOrderRepositoryProvider(c: SingletonCImpl): Provider<OrderRepository> = c.orderRepositoryProvider.typed()

    @JvmStatic
    fun getPaymentManagerProvider(c: SingletonCImpl): Provider<PaymentManager> = c.paymentManagerProvider.typed()

    @JvmStatic
    fun getPrintRepositoryProvider(c: SingletonCImpl): Provider<PrintRepository> = c.printRepositoryProvider.typed()

    @JvmStatic
    fun getPushRepositoryProvider(c: SingletonCImpl): Provider<PushRepository> = c.pushRepositoryProvider.typed()

    @JvmStatic
    fun getRecordPanelPreferencesManagerProvider(c: SingletonCImpl): Provider<RecordPanelPreferencesManager> = c.recordPanelPreferencesManagerProvider.typed()

    @JvmStatic
    fun getRecordValidationHelperProvider(c: SingletonCImpl): Provider<RecordValidator> = c.recordValidationHelperProvider.typed()

    @JvmStatic
    fun getShippingAddressRepositoryProvider(c: SingletonCImpl): Provider<ShippingAddressRepository> = c.shippingAddressRepositoryProvider.typed()

    @JvmStatic
    fun getSummaryDraftManagerProvider(c: SingletonCImpl): Provider<SummaryDraftManager> = c.summaryDraftManagerProvider.typed()

    @JvmStatic
    fun getTestDataGeneratorProvider(c: SingletonCImpl): Provider<TestDataGenerator> = c.testDataGeneratorProvider.typed()

    /**
     * The field name and the type differ here. timelineUpdateControllerProvider is handed out as
     * Provider<LoadingCounter>, and only the unchecked cast in typed joins them.
     */
    @JvmStatic
    fun getTimelineUpdateControllerProvider(c: SingletonCImpl): Provider<LoadingCounter> = c.timelineUpdateControllerProvider.typed()

    @JvmStatic
    fun getVideoMetadataExtractorProvider(c: SingletonCImpl): Provider<VideoMetadataExtractor> = c.videoMetadataExtractorProvider.typed()

    /**
     * Hands out mediaUtilsProvider, index 52, as Provider<HttpClientHolder>.
     */
    @JvmStatic
    fun getViewerSupportProvider(c: SingletonCImpl): Provider<HttpClientHolder> = c.mediaUtilsProvider.typed()

    @JvmStatic
    fun getVipRepositoryProvider(c: SingletonCImpl): Provider<VipRepository> = c.vipRepositoryProvider.typed()

    @JvmStatic
    fun getWeChatManagerProvider(c: SingletonCImpl): Provider<WeChatManager> = c.weChatManagerProvider.typed()

    /**
     * The DAO accessors call the instance methods, so every call fetches the database again and
     * looks up the DAO again.
     */
    @JvmStatic
    fun addressDao(c: SingletonCImpl): AddressDao = c.addressDao()

    /** The district lookup database (copied from its asset on first open), as the old CityPicker reads it. */
    @JvmStatic
    fun addressDatabase(c: SingletonCImpl): AddressDatabase = c.provideAddressDatabaseProvider.get() as AddressDatabase

    @JvmStatic
    fun bigDayDao(c: SingletonCImpl): BigDayDao = c.bigDayDao()

    @JvmStatic
    fun cartDao(c: SingletonCImpl): CartItemDao = c.cartItemDao()

    /** Called recordMediaDao by SwitchingProvider: the deletion DAO, RecordRepository's and SyncManager's third DAO. */
    @JvmStatic
    fun recordMediaDao(c: SingletonCImpl): DeletionDao = c.deletionDao()

    /** Called summaryDao by SwitchingProvider: the recordship DAO that RecordRepository, SyncManager and TestDataGenerator take. */
    @JvmStatic
    fun summaryDao(c: SingletonCImpl): RecordshipDao = c.recordshipDao()

    @JvmStatic
    fun shippingAddressDao(c: SingletonCImpl): ShippingAddressDao = c.shippingAddressDao()

    /**
     * Returns a new interceptor on every call, just as the instance method does.
     */
    @JvmStatic
    fun signedRequestInterceptor(c: SingletonCImpl): SignedRequestInterceptor = c.signedRequestInterceptor()
  }
}
