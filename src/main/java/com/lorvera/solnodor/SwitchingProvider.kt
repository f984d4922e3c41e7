/*
 * Builds the app's shared objects on demand by turning a fixed integer providerIndex into one
 * newly constructed instance. Each branch fetches its own dependencies from other providers on the
 * same SingletonCImpl, so one get() can walk a long chain, for example from a repository down to
 * the OkHttpClient and the Room database. get() keeps no cache and runs its branch again on every
 * call; any reuse of instances depends on how the component wraps these providers. The indices
 * cover Room storage, migration objects that read through an ObjectBoxReader and write through a
 * RoomWriter, the HTTP stack, repositories, media import and search.
 */
package com.lorvera.solnodor

import Y4.c_2
import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import com.lorvera.solnodor.data.local.AddressDatabase
import com.lorvera.solnodor.data.local.AppDatabase
import com.lorvera.solnodor.data.local.dao.BabyDao
import com.lorvera.solnodor.data.local.preferences.AppPreferencesManager
import com.lorvera.solnodor.data.local.preferences.RecordPanelPreferencesManager
import com.lorvera.solnodor.data.migration.executor.MigrationExecutor
import com.lorvera.solnodor.data.migration.impl.MigrationReporterImpl
import com.lorvera.solnodor.data.migration.impl.MigrationServiceImpl
import com.lorvera.solnodor.data.migration.impl.ObjectBoxReaderImpl
import com.lorvera.solnodor.data.migration.impl.ProgressTrackerImpl
import com.lorvera.solnodor.data.migration.impl.RoomWriterImpl
import com.lorvera.solnodor.data.migration.impl.SessionMigrator
import com.lorvera.solnodor.data.migration.impl.StateStorageImpl
import com.lorvera.solnodor.data.migration.interfaces.MigrationReporter
import com.lorvera.solnodor.data.migration.interfaces.MigrationService
import com.lorvera.solnodor.data.migration.interfaces.ObjectBoxReader
import com.lorvera.solnodor.data.migration.interfaces.ProgressTracker
import com.lorvera.solnodor.data.migration.interfaces.RoomWriter
import com.lorvera.solnodor.data.migration.interfaces.StateStorage
import com.lorvera.solnodor.data.migration.startup.MigrationStartupCoordinator
import com.lorvera.solnodor.data.migration.startup.MigrationStartupManager
import com.lorvera.solnodor.data.remote.ApiConfig
import com.lorvera.solnodor.data.remote.ApiHelper
import com.lorvera.solnodor.data.remote.ApiService
import com.lorvera.solnodor.data.remote.TokenRefreshInterceptor
import com.lorvera.solnodor.data.remote.payment.PaymentManager
import com.lorvera.solnodor.data.repository.AddressRepository
import com.lorvera.solnodor.data.repository.AuthenticationHelper
import com.lorvera.solnodor.data.repository.BabyAudioRepository
import com.lorvera.solnodor.data.repository.BabyRepository
import com.lorvera.solnodor.data.repository.BackupCoordinator
import com.lorvera.solnodor.data.repository.BigDayRepository
import com.lorvera.solnodor.data.repository.CartRepository
import com.lorvera.solnodor.data.repository.CurrentBabyManager
import com.lorvera.solnodor.data.repository.DailyPageRepository
import com.lorvera.solnodor.data.repository.DualTokenAuthManager
import com.lorvera.solnodor.data.repository.ImageCompressor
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
import com.lorvera.solnodor.data.repository.UserSessionManager
import com.lorvera.solnodor.data.repository.VideoCompressor
import com.lorvera.solnodor.data.repository.VideoMetadataExtractor
import com.lorvera.solnodor.data.repository.VipLimitManager
import com.lorvera.solnodor.data.repository.VipRepository
import com.lorvera.solnodor.data.repository.WeChatManager
import com.lorvera.solnodor.data.repository.performance.BatchProcessor
import com.lorvera.solnodor.data.repository.performance.BitmapLoader
import com.lorvera.solnodor.data.repository.performance.DatabaseBatcher
import com.lorvera.solnodor.data.repository.performance.DeviceAdapter
import com.lorvera.solnodor.data.repository.performance.ErrorRecoveryManager
import com.lorvera.solnodor.data.repository.performance.FileImportStateManager
import com.lorvera.solnodor.data.repository.performance.ImportBatchProcessor
import com.lorvera.solnodor.data.repository.performance.ImportBitmapLoader
import com.lorvera.solnodor.data.repository.performance.ImportDatabaseBatcher
import com.lorvera.solnodor.data.repository.performance.ImportDeviceAdapter
import com.lorvera.solnodor.data.repository.performance.ImportErrorRecoveryManager
import com.lorvera.solnodor.data.repository.performance.ImportMemoryManager
import com.lorvera.solnodor.data.repository.performance.ImportMetricsTracker
import com.lorvera.solnodor.data.repository.performance.ImportProgressReporter
import com.lorvera.solnodor.data.repository.performance.ImportStateManager
import com.lorvera.solnodor.data.repository.performance.ImportVipChecker
import com.lorvera.solnodor.data.repository.performance.MemoryManager
import com.lorvera.solnodor.data.repository.performance.MetricsTracker
import com.lorvera.solnodor.data.repository.performance.OptimizedImportCoordinator
import com.lorvera.solnodor.data.repository.performance.ProgressReporter
import com.lorvera.solnodor.data.repository.performance.VipChecker
import com.lorvera.solnodor.data.search.ChineseSearchOptimizer
import com.lorvera.solnodor.data.search.IntelligentMatcher
import com.lorvera.solnodor.data.search.SearchQueryBuilder
import com.lorvera.solnodor.data.search.SearchRepository
import com.lorvera.solnodor.data.search.SimpleSearchEngine
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import database.DatabaseCallback
import database.DatabaseMigrations
import java.util.Objects
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.media.HttpClientHolder
import app.media.LoadingCounter
import app.media.RecordValidator
import app.media.RequestDeduplicator
import app.testdata.TestDataGenerator
import app.solnodor.ui.EnhancedPhotoLimitValidator
import dagger.internal.DoubleCheck

/**
 * Hilt switching provider: resolves the singleton component's bindings by integer id.
 */
internal class SwitchingProvider(
    val component: SingletonCImpl,
    val providerIndex: Int
) : c_2 {
  /**
   * The result is typed Any? because one class serves every index. Each dependency fetched inside
   * is cast with as, so a provider that returns an unexpected type fails with ClassCastException
   * at that cast at run time, not at compile time.
   */
  override fun get(): Any? {
    // Valid indices run from 0 to 72 with no gaps. Any other value, such as 73 or -1, reaches the
    // else branch and throws an AssertionError whose message is the index, for example "73". A new
    // binding needs its own branch here.
    return when (providerIndex) {
            // The locals are fetched in declaration order, so the migration service and everything
            // it needs are resolved before the executor, the DAOs and the repositories. The
            // application Context is passed last to match the constructor's positional order.
            0 -> {
                val ms = SingletonCImpl.migrationServiceProvider(component).get() as MigrationService
                val exec = SingletonCImpl.migrationExecutorProvider(component).get() as MigrationExecutor
                val recordDao = component.recordDao()
                val babyDao = SingletonCImpl.babyDaoProvider(component).get() as BabyDao
                val session = SingletonCImpl.userSessionManagerProvider(component).get() as UserSessionManager
                val recordRepo = SingletonCImpl.recordRepositoryProvider(component).get() as RecordRepository
                val babyRepo = SingletonCImpl.babyRepositoryProvider(component).get() as BabyRepository
                MigrationStartupManager(
                    ms, exec, recordDao, babyDao, session, recordRepo, babyRepo,
                    ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(component))
                )
            }
            // Assembles the migration service from a reader, a Room writer, progress tracking,
            // reporting, persisted state storage and a session migrator. The UserSessionManager
            // comes from the same component provider that the startup manager and most
            // repositories use.
            1 -> {
                val reader = SingletonCImpl.objectBoxReaderProvider(component).get() as ObjectBoxReader
                val writer = SingletonCImpl.roomWriterProvider(component).get() as RoomWriter
                val progress = SingletonCImpl.progressTrackerProvider(component).get() as ProgressTracker
                val reporter = SingletonCImpl.migrationReporterProvider(component).get() as MigrationReporter
                val storage = SingletonCImpl.stateStorageProvider(component).get() as StateStorage
                val sessionMigrator = SingletonCImpl.sessionMigratorProvider(component).get() as SessionMigrator
                val userSession = SingletonCImpl.userSessionManagerProvider(component).get() as UserSessionManager
                MigrationServiceImpl(reader, writer, progress, reporter, storage, sessionMigrator, userSession)
            }
            // The reader needs only the application Context, so building it pulls in no other
            // binding from this file.
            2 -> ObjectBoxReaderImpl(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(component)))
            // The writer gets the whole AppDatabase instead of single DAOs, plus a
            // CurrentBabyManager. As built in this file, a CurrentBabyManager takes a
            // UserSessionManager, and a UserSessionManager takes the AppDatabase, so the database
            // is reached along both paths.
            3 -> {
                val db = SingletonCImpl.appDatabaseProvider(component).get() as AppDatabase
                val baby = SingletonCImpl.currentBabyManagerProvider(component).get() as CurrentBabyManager
                RoomWriterImpl(db, baby)
            }
            // Only the 6 to 7 migration is registered, and no destructive fallback is set. Room
            // therefore throws when it meets a stored solnodor.db at any other older version,
            // instead of wiping the user's records. Every schema version bump needs its migration
            // added here.
            4 -> Room.databaseBuilder(
                    ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(component)),
                    AppDatabase::class.java,
                    "solnodor.db"
                )
                .addMigrations(DatabaseMigrations.MIGRATION_6_7)
                .addCallback(DatabaseCallback())
                .build()
            // Unlike every other branch that needs a BabyDao, which calls get() on its provider at
            // once, this one passes a DoubleCheck handle. The DAO, and so the AppDatabase behind
            // it, is resolved only when the manager first calls get() on that handle. After that
            // it is reused.
            5 -> CurrentBabyManager(
                ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(component)),
                SingletonCImpl.userSessionManagerProvider(component).get() as UserSessionManager,
                // Reuse the provider when it is already lazy, otherwise wrap it
                SingletonCImpl.babyDaoProvider(component).let {
                    if (it is DoubleCheck<*>) it else Y4.a_2(Objects.requireNonNull(it))
                } as DoubleCheck<BabyDao>
            )
            // Room's build() returns without opening the database file. The registered migration
            // and the DatabaseCallback run only when the first query through any holder of this
            // AppDatabase opens it.
            6 -> UserSessionManager(
                ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(component)),
                SingletonCImpl.appDatabaseProvider(component).get() as AppDatabase
            )
            // The DAO is taken from the AppDatabase that the component returns, so it works on
            // that database's file and schema.
            7 -> (SingletonCImpl.appDatabaseProvider(component).get() as AppDatabase).babyDao()
            // Takes no arguments. The migration service and the executor each ask the component
            // for a ProgressTracker, so they observe the same progress only if the component hands
            // both of them the same instance.
            8 -> ProgressTrackerImpl()
            9 -> MigrationReporterImpl(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(component)))
            // Migration state persists in the SharedPreferences that the component supplies. The
            // only SharedPreferences branch in this file opens the file named migration_prefs.
            10 -> StateStorageImpl(SingletonCImpl.sharedPreferencesProvider(component).get() as SharedPreferences)
            // Android returns the same SharedPreferences object for the same file name within a
            // process. Renaming the file would make any state already stored under the old name
            // read as absent.
            11 -> ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(component))
                .getSharedPreferences("migration_prefs", Context.MODE_PRIVATE)
            // The session migrator needs only the application Context.
            12 -> SessionMigrator(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(component)))
            // The executor wraps the migration service and a ProgressTracker. The service, as
            // built here, takes no executor, so the two form no cycle even though the startup
            // manager fetches both.
            13 -> {
                val ms = SingletonCImpl.migrationServiceProvider(component).get() as MigrationService
                val progress = SingletonCImpl.progressTrackerProvider(component).get() as ProgressTracker
                MigrationExecutor(ms, progress)
            }
            // Combines four record-related DAOs with the network layer, SyncManager and
            // MediaManager. As built in this file, SyncManager itself needs the ApiService,
            // UploadManager, both compressors and BackupCoordinator. The first RecordRepository
            // therefore pulls in most of the network and media stack.
            14 -> RecordRepository(
                component.recordDao(),
                SingletonCImpl.babyDaoProvider(component).get() as BabyDao,
                SingletonCImpl.recordMediaDao(component),
                SingletonCImpl.summaryDao(component),
                SingletonCImpl.apiServiceProvider(component).get() as ApiService,
                SingletonCImpl.apiHelperProvider(component).get() as ApiHelper,
                SingletonCImpl.userSessionManagerProvider(component).get() as UserSessionManager,
                SingletonCImpl.syncManagerProvider(component).get() as SyncManager,
                SingletonCImpl.mediaManagerProvider(component).get() as MediaManager,
                SingletonCImpl.currentBabyManagerProvider(component).get() as CurrentBabyManager
            )
            // Retrofit.create returns a dynamic proxy whose methods follow the annotations on
            // ApiService. Every call goes through the OkHttpClient that the Retrofit instance was
            // built with.
            15 -> (SingletonCImpl.retrofitProvider(component).get() as Retrofit).create(ApiService::class.java)
            // Gson parses JSON with default settings from GsonConverterFactory.create(). Retrofit
            // throws IllegalArgumentException when the base URL's path does not end in a slash, so
            // BASE_URL must keep its trailing slash or this branch fails on first use.
            16 -> {
                val client = SingletonCImpl.okHttpClientProvider(component).get() as OkHttpClient
                Retrofit.Builder()
                    .baseUrl(ApiConfig.INSTANCE.getBASE_URL())
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            }
            // The refresh interceptor is added before the signed-request interceptor. OkHttp runs
            // application interceptors in the order they are added, so each request passes the
            // refresh interceptor first and the signing one sees whatever it changed, while
            // responses come back in reverse order. Connect, read and write each time out after 30
            // seconds. No overall call timeout is set, so a slow but steady transfer can take
            // longer than 30 seconds in total.
            17 -> {
                val refresh = SingletonCImpl.tokenRefreshInterceptorProvider(component).get() as TokenRefreshInterceptor
                val signed = SingletonCImpl.signedRequestInterceptor(component)
                OkHttpClient.Builder()
                    .addInterceptor(refresh)
                    .addInterceptor(signed)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build()
            }
            // As built in this file, the auth manager needs a UserSessionManager and an ApiHelper,
            // and neither of those takes an OkHttpClient or ApiService. Building the client
            // therefore does not loop back to itself through its interceptor.
            18 -> TokenRefreshInterceptor(SingletonCImpl.dualTokenAuthManagerProvider(component).get() as DualTokenAuthManager)
            19 -> DualTokenAuthManager(
                SingletonCImpl.userSessionManagerProvider(component).get() as UserSessionManager,
                SingletonCImpl.apiHelperProvider(component).get() as ApiHelper
            )
            // ApiHelper depends only on the Context and a MachineIdGenerator. This keeps it usable
            // from the interceptor chain without a network dependency.
            20 -> ApiHelper(
                ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(component)),
                SingletonCImpl.machineIdGeneratorProvider(component).get() as MachineIdGenerator
            )
            21 -> MachineIdGenerator(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(component)))
            // SyncManager takes 14 dependencies, the most of any branch: five DAOs (records,
            // babies, record media, summaries and big days), the API pair, the session, the upload
            // manager, both compressors, authentication and backup coordination.
            22 -> SyncManager(
                ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(component)),
                component.recordDao(),
                SingletonCImpl.babyDaoProvider(component).get() as BabyDao,
                SingletonCImpl.recordMediaDao(component),
                SingletonCImpl.summaryDao(component),
                SingletonCImpl.bigDayDao(component),
                SingletonCImpl.apiServiceProvider(component).get() as ApiService,
                SingletonCImpl.apiHelperProvider(component).get() as ApiHelper,
                SingletonCImpl.userSessionManagerProvider(component).get() as UserSessionManager,
                SingletonCImpl.uploadManagerProvider(component).get() as UploadManager,
                SingletonCImpl.videoCompressorProvider(component).get() as VideoCompressor,
                SingletonCImpl.imageCompressorProvider(component).get() as ImageCompressor,
                SingletonCImpl.authenticationHelperProvider(component).get() as AuthenticationHelper,
                SingletonCImpl.backupCoordinatorProvider(component).get() as BackupCoordinator
            )
            // UploadManager talks to the server through the same ApiService and ApiHelper as the
            // repositories.
            23 -> UploadManager(
                ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(component)),
                SingletonCImpl.apiServiceProvider(component).get() as ApiService,
                SingletonCImpl.apiHelperProvider(component).get() as ApiHelper,
                SingletonCImpl.userSessionManagerProvider(component).get() as UserSessionManager
            )
            24 -> VideoCompressor(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(component)))
            // As built here, ImageCompressor needs a VipLimitManager, which needs a
            // UserRepository, which needs the ApiService and DualTokenAuthManager. Compressing an
            // image therefore depends on the whole HTTP stack being constructible.
            25 -> ImageCompressor(
                ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(component)),
                SingletonCImpl.vipLimitManagerProvider(component).get() as VipLimitManager
            )
            // VipLimitManager reads records directly through the record DAO and asks the
            // current-baby manager and the user repository for context.
            26 -> VipLimitManager(
                SingletonCImpl.userSessionManagerProvider(component).get() as UserSessionManager,
                component.recordDao(),
                SingletonCImpl.currentBabyManagerProvider(component).get() as CurrentBabyManager,
                SingletonCImpl.userRepositoryProvider(component).get() as UserRepository
            )
            // UserRepository shares the DualTokenAuthManager and MachineIdGenerator types with the
            // HTTP client's interceptor chain.
            27 -> UserRepository(
                SingletonCImpl.apiServiceProvider(component).get() as ApiService,
                SingletonCImpl.apiHelperProvider(component).get() as ApiHelper,
                SingletonCImpl.userSessionManagerProvider(component).get() as UserSessionManager,
                SingletonCImpl.dualTokenAuthManagerProvider(component).get() as DualTokenAuthManager,
                SingletonCImpl.machineIdGeneratorProvider(component).get() as MachineIdGenerator
            )
            28 -> AuthenticationHelper(SingletonCImpl.apiHelperProvider(component).get() as ApiHelper)
            29 -> BackupCoordinator()
            // MediaManager takes both a VipLimitManager and an ImageCompressor, and the
            // compressor, as built here, also takes a VipLimitManager. So limits are reachable
            // both directly and through compression.
            30 -> MediaManager(
                ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(component)),
                component.recordDao(),
                SingletonCImpl.vipLimitManagerProvider(component).get() as VipLimitManager,
                SingletonCImpl.imageCompressorProvider(component).get() as ImageCompressor
            )
            // BabyRepository uses SyncManager, which takes a BabyDao of its own. The repository
            // and the sync path both write babies through the same DAO type.
            31 -> BabyRepository(
                SingletonCImpl.babyDaoProvider(component).get() as BabyDao,
                component.recordDao(),
                SingletonCImpl.apiServiceProvider(component).get() as ApiService,
                SingletonCImpl.apiHelperProvider(component).get() as ApiHelper,
                SingletonCImpl.userSessionManagerProvider(component).get() as UserSessionManager,
                SingletonCImpl.syncManagerProvider(component).get() as SyncManager,
                SingletonCImpl.authenticationHelperProvider(component).get() as AuthenticationHelper,
                SingletonCImpl.currentBabyManagerProvider(component).get() as CurrentBabyManager
            )
            // Resolving the coordinator builds, through MigrationStartupManager, the migration
            // service, the executor, the DAOs and both the record and baby repositories in a
            // single get().
            32 -> MigrationStartupCoordinator(
                SingletonCImpl.migrationStartupManagerProvider(component).get() as MigrationStartupManager,
                ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(component))
            )
            33 -> BabyAudioRepository(
                ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(component)),
                SingletonCImpl.apiServiceProvider(component).get() as ApiService
            )
            34 -> PaymentManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(component)))
            // PrintRepository reads babies through the DAO directly, alongside the current-baby
            // manager.
            35 -> PrintRepository(
                SingletonCImpl.apiServiceProvider(component).get() as ApiService,
                SingletonCImpl.userSessionManagerProvider(component).get() as UserSessionManager,
                SingletonCImpl.apiHelperProvider(component).get() as ApiHelper,
                SingletonCImpl.currentBabyManagerProvider(component).get() as CurrentBabyManager,
                SingletonCImpl.babyDaoProvider(component).get() as BabyDao
            )
            36 -> WeChatManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(component)))
            37 -> AddressRepository(SingletonCImpl.addressDao(component))
            // The lookup database is copied from the bundled asset databases/district.sqlite3 when
            // no district_lookup.db file exists yet. Because destructive migration is allowed, a
            // version mismatch with no migration makes Room discard the stored file instead of
            // throwing.
            38 -> Room.databaseBuilder(
                    ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(component)),
                    AddressDatabase::class.java,
                    "district_lookup.db"
                )
                .createFromAsset("databases/district.sqlite3")
                .fallbackToDestructiveMigration()
                .build()
            39 -> AppPreferencesManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(component)))
            // Cart and shipping-address repositories each pair a DAO from the component with the
            // user session.
            40 -> CartRepository(SingletonCImpl.cartDao(component), SingletonCImpl.userSessionManagerProvider(component).get() as UserSessionManager)
            41 -> ShippingAddressRepository(SingletonCImpl.shippingAddressDao(component), SingletonCImpl.userSessionManagerProvider(component).get() as UserSessionManager)
            // DailyPageRepository is the only repository here that takes another repository,
            // BabyRepository, as a dependency.
            42 -> DailyPageRepository(
                SingletonCImpl.apiServiceProvider(component).get() as ApiService,
                SingletonCImpl.apiHelperProvider(component).get() as ApiHelper,
                SingletonCImpl.userSessionManagerProvider(component).get() as UserSessionManager,
                SingletonCImpl.currentBabyManagerProvider(component).get() as CurrentBabyManager,
                SingletonCImpl.authenticationHelperProvider(component).get() as AuthenticationHelper,
                SingletonCImpl.babyRepositoryProvider(component).get() as BabyRepository
            )
            // RecordValidator checks records through RecordRepository, not the DAO. Validation
            // therefore also constructs the repository's sync and media dependencies.
            43 -> RecordValidator(SingletonCImpl.recordRepositoryProvider(component).get() as RecordRepository)
            44 -> LoadingCounter()
            45 -> VideoMetadataExtractor(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(component)))
            46 -> RecordPanelPreferencesManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(component)))
            47 -> BigDayRepository(
                SingletonCImpl.bigDayDao(component),
                SingletonCImpl.babyDaoProvider(component).get() as BabyDao,
                SingletonCImpl.apiServiceProvider(component).get() as ApiService,
                SingletonCImpl.apiHelperProvider(component).get() as ApiHelper,
                SingletonCImpl.userSessionManagerProvider(component).get() as UserSessionManager
            )
            48 -> PushRepository(
                ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(component)),
                SingletonCImpl.apiServiceProvider(component).get() as ApiService,
                SingletonCImpl.userSessionManagerProvider(component).get() as UserSessionManager
            )
            49 -> OrderRepository(
                SingletonCImpl.apiServiceProvider(component).get() as ApiService,
                SingletonCImpl.userSessionManagerProvider(component).get() as UserSessionManager,
                SingletonCImpl.currentBabyManagerProvider(component).get() as CurrentBabyManager,
                SingletonCImpl.babyDaoProvider(component).get() as BabyDao
            )
            50 -> VipRepository(
                SingletonCImpl.apiServiceProvider(component).get() as ApiService,
                SingletonCImpl.userSessionManagerProvider(component).get() as UserSessionManager,
                SingletonCImpl.apiHelperProvider(component).get() as ApiHelper
            )
            51 -> RequestDeduplicator()
            // HttpClientHolder gets its client from the component's OkHttpClient provider. If that
            // provider returns the client built in this file, requests made through the holder
            // carry the refresh and signing interceptors and the 30-second timeouts.
            52 -> HttpClientHolder(SingletonCImpl.okHttpClientProvider(component).get() as OkHttpClient)
            // MediaRepository receives a ContentResolver from the component.
            53 -> MediaRepository(component.contentResolver())
            // The coordinator's parameters are typed by the interfaces MemoryManager,
            // DeviceAdapter, BatchProcessor, DatabaseBatcher, VipChecker, MetricsTracker,
            // ErrorRecoveryManager, BitmapLoader, ProgressReporter and ImportStateManager, each
            // fetched from its own component provider. It also takes the MediaManager and
            // CurrentBabyManager shared with the rest of the app.
            54 -> OptimizedImportCoordinator(
                ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(component)),
                SingletonCImpl.memoryManagerProvider(component).get() as MemoryManager,
                SingletonCImpl.deviceAdapterProvider(component).get() as DeviceAdapter,
                SingletonCImpl.batchProcessorProvider(component).get() as BatchProcessor,
                SingletonCImpl.databaseBatcherProvider(component).get() as DatabaseBatcher,
                SingletonCImpl.vipCheckerProvider(component).get() as VipChecker,
                SingletonCImpl.metricsTrackerProvider(component).get() as MetricsTracker,
                SingletonCImpl.errorRecoveryManagerProvider(component).get() as ErrorRecoveryManager,
                SingletonCImpl.mediaManagerProvider(component).get() as MediaManager,
                SingletonCImpl.currentBabyManagerProvider(component).get() as CurrentBabyManager,
                SingletonCImpl.bitmapLoaderProvider(component).get() as BitmapLoader,
                SingletonCImpl.progressReporterProvider(component).get() as ProgressReporter,
                SingletonCImpl.importStateManagerProvider(component).get() as ImportStateManager
            )
            // The import helpers built in the following branches share a small set of
            // collaborators. The batch processor, error recovery and bitmap loader each take a
            // MemoryManager. The batch processor and progress reporter each take a DeviceAdapter.
            55 -> ImportMemoryManager()
            56 -> ImportDeviceAdapter(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(component)))
            // The batch processor sizes its work from both the memory manager and the device
            // adapter.
            57 -> ImportBatchProcessor(
                SingletonCImpl.memoryManagerProvider(component).get() as MemoryManager,
                SingletonCImpl.deviceAdapterProvider(component).get() as DeviceAdapter
            )
            // The database batcher writes records through the record DAO alone.
            58 -> ImportDatabaseBatcher(component.recordDao())
            // The VIP checker combines the app-wide VipLimitManager with the import's
            // DatabaseBatcher and the current baby.
            59 -> ImportVipChecker(
                SingletonCImpl.vipLimitManagerProvider(component).get() as VipLimitManager,
                SingletonCImpl.databaseBatcherProvider(component).get() as DatabaseBatcher,
                SingletonCImpl.currentBabyManagerProvider(component).get() as CurrentBabyManager
            )
            60 -> ImportMetricsTracker(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(component)))
            61 -> ImportErrorRecoveryManager(SingletonCImpl.memoryManagerProvider(component).get() as MemoryManager)
            62 -> ImportBitmapLoader(
                ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(component)),
                SingletonCImpl.memoryManagerProvider(component).get() as MemoryManager
            )
            63 -> ImportProgressReporter(SingletonCImpl.deviceAdapterProvider(component).get() as DeviceAdapter)
            64 -> FileImportStateManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(component)))
            // The photo limit validator gets records through RecordRepository and scopes them by
            // current baby and user session.
            65 -> EnhancedPhotoLimitValidator(
                SingletonCImpl.recordRepositoryProvider(component).get() as RecordRepository,
                SingletonCImpl.currentBabyManagerProvider(component).get() as CurrentBabyManager,
                SingletonCImpl.userSessionManagerProvider(component).get() as UserSessionManager
            )
            66 -> SummaryDraftManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(component)))
            // The test data generator is given raw DAOs for babies, records and summaries plus the
            // session. It receives no repository or SyncManager.
            67 -> TestDataGenerator(
                ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(component)),
                SingletonCImpl.babyDaoProvider(component).get() as BabyDao,
                component.recordDao(),
                SingletonCImpl.summaryDao(component),
                SingletonCImpl.userSessionManagerProvider(component).get() as UserSessionManager
            )
            // IntelligentMatcher works on top of SearchRepository.
            68 -> IntelligentMatcher(SingletonCImpl.searchRepositoryProvider(component).get() as SearchRepository)
            // SearchRepository takes the whole AppDatabase, a query builder and the simple search
            // engine.
            69 -> SearchRepository(
                SingletonCImpl.appDatabaseProvider(component).get() as AppDatabase,
                SingletonCImpl.searchQueryBuilderProvider(component).get() as SearchQueryBuilder,
                SingletonCImpl.simpleSearchEngineProvider(component).get() as SimpleSearchEngine
            )
            70 -> SearchQueryBuilder()
            // The search engine reads records through the record DAO and passes text through the
            // ChineseSearchOptimizer.
            71 -> SimpleSearchEngine(
                component.recordDao(),
                SingletonCImpl.chineseSearchOptimizerProvider(component).get() as ChineseSearchOptimizer
            )
            // The optimizer takes no arguments and is the last index.
            72 -> ChineseSearchOptimizer()

            else -> throw AssertionError(providerIndex)
        }
  }
}
