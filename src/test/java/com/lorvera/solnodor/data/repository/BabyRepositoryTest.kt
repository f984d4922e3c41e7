package com.lorvera.solnodor.data.repository

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.lorvera.solnodor.data.local.AppDatabase
import com.lorvera.solnodor.data.remote.ApiConfig
import com.lorvera.solnodor.data.remote.ApiHelper
import com.lorvera.solnodor.data.remote.ApiService
import com.lorvera.solnodor.data.remote.TokenRefreshInterceptor
import com.lorvera.solnodor.data.remote.interceptor.SignedRequestInterceptor
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.backend.LocalBackend

/**
 * BabyRepository, wired as SwitchingProvider wires it, over an in-memory AppDatabase per device and
 * the local backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BabyRepositoryTest {
    private lateinit var context: Context
    private lateinit var helper: ApiHelper
    private lateinit var auth: DualTokenAuthManager
    private lateinit var api: ApiService
    private val databases = mutableListOf<AppDatabase>()

    @Before
    fun setUp() {
        LocalBackend.start()
        context = ApplicationProvider.getApplicationContext()
        val session = UserSessionManager(context, database())
        helper = ApiHelper(context, MachineIdGenerator(context))
        auth = DualTokenAuthManager(session, helper)
        val client = OkHttpClient.Builder()
            .addInterceptor(TokenRefreshInterceptor(auth))
            .addInterceptor(SignedRequestInterceptor(helper, session))
            .connectTimeout(30, TimeUnit.SECONDS)
            .build()
        api = Retrofit.Builder()
            .baseUrl(ApiConfig.INSTANCE.getBASE_URL())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
        runBlocking {
            UserRepository(api, helper, session, auth, MachineIdGenerator(context))
                .signUp("babies${System.nanoTime()}@example.com", "secret1").getOrThrow()
        }
    }

    @After
    fun close() = databases.forEach { it.close() }

    private fun database() = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java)
        .allowMainThreadQueries().build().also { databases += it }

    /** One device, started after sign-in: its own database and the repositories over it. */
    private fun babies(db: AppDatabase): BabyRepository {
        val session = UserSessionManager(context, db)
        val current = CurrentBabyManager(context, session) { db.babyDao() }
        val vip = VipLimitManager(session, db.recordDao(), current, UserRepository(api, helper, session, auth, MachineIdGenerator(context)))
        val sync = SyncManager(
            context, db.recordDao(), db.babyDao(), db.deletionDao(), db.recordshipDao(), db.bigDayDao(), api, helper, session,
            UploadManager(context, api, helper, session), VideoCompressor(context), ImageCompressor(context, vip), AuthenticationHelper(helper), BackupCoordinator()
        )
        return BabyRepository(db.babyDao(), db.recordDao(), api, helper, session, sync, AuthenticationHelper(helper), current)
    }

    @Test
    fun aBabyCreatedOnOneDeviceIsListedOnAnother() = runBlocking {
        val phone = babies(database())
        val localId = phone.createBaby("Mia", 2, LocalDate.of(2024, 3, 1))
        assertEquals(listOf("Mia"), phone.getAllBabiesList().map { it.name })
        val serverId = phone.getBabyById(localId)!!.serverId
        assertTrue(serverId > 0)

        val tablet = babies(database())
        tablet.syncBabies("Test").getOrThrow()
        val listed = tablet.getAllBabiesList().single()
        assertEquals("Mia" to serverId, listed.name to listed.serverId)
        assertEquals(LocalDate.of(2024, 3, 1), listed.birth)
    }
}
