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
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
 * UserRepository (and the VIP limits that read its session) against the local backend stand-in,
 * over the network stack SwitchingProvider wires.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserRepositoryTest {
    private lateinit var db: AppDatabase
    private lateinit var session: UserSessionManager
    private lateinit var users: UserRepository

    @Before
    fun setUp() {
        LocalBackend.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        session = UserSessionManager(context, db)
        val helper = ApiHelper(context, MachineIdGenerator(context))
        val auth = DualTokenAuthManager(session, helper)
        val client = OkHttpClient.Builder()
            .addInterceptor(TokenRefreshInterceptor(auth))
            .addInterceptor(SignedRequestInterceptor(helper, session))
            .connectTimeout(30, TimeUnit.SECONDS)
            .build()
        val api = Retrofit.Builder()
            .baseUrl(ApiConfig.INSTANCE.getBASE_URL())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
        users = UserRepository(api, helper, session, auth, MachineIdGenerator(context))
    }

    @After
    fun close() = db.close()

    @Test
    fun signUpThenSignInByEmail() = runBlocking {
        val email = "user${System.nanoTime()}@example.com"
        val registered = users.signUp(email, "secret1").getOrThrow()
        users.signOut().getOrThrow()
        assertNull(session.getAccessToken())

        assertTrue(users.signIn(email, "wrong-password").isFailure)
        val signedIn = users.signIn(email, "secret1").getOrThrow()
        assertEquals(registered.id, signedIn.id)
        // isLoggedIn caches its answer for a second, so the session's own fields are read here.
        assertNotNull(session.getAccessToken())
        assertEquals(signedIn.id, session.getUserId())
        assertEquals(email, session.getEmail())
        assertEquals(signedIn.id, users.fetchProfile().getOrThrow().id)
    }

    @Test
    fun anUnpaidAccountKeepsTheDailyPhotoLimit() = runBlocking {
        users.signUp("free${System.nanoTime()}@example.com", "secret1").getOrThrow()
        users.fetchVipStatus().getOrThrow()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val limits = VipLimitManager(session, db.recordDao(), CurrentBabyManager(context, session) { db.babyDao() }, users)

        assertEquals(UserType.NORMAL, limits.getUserType())
        assertEquals(ImportLimitResult.Allowed, limits.checkPhotoImportLimit(VipLimitManager.NORMAL_DAILY_PHOTO_LIMIT))
        assertTrue(limits.checkPhotoImportLimit(VipLimitManager.NORMAL_DAILY_PHOTO_LIMIT + 1) is ImportLimitResult.PhotoLimitExceeded)
    }
}
