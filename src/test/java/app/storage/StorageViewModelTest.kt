package app.storage

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.lorvera.solnodor.data.local.AppDatabase
import com.lorvera.solnodor.data.remote.ApiConfig
import com.lorvera.solnodor.data.remote.ApiHelper
import com.lorvera.solnodor.data.remote.ApiService
import com.lorvera.solnodor.data.remote.TokenRefreshInterceptor
import com.lorvera.solnodor.data.remote.interceptor.SignedRequestInterceptor
import com.lorvera.solnodor.data.repository.DualTokenAuthManager
import com.lorvera.solnodor.data.repository.MachineIdGenerator
import com.lorvera.solnodor.data.repository.UserRepository
import com.lorvera.solnodor.data.repository.UserSessionManager
import com.lorvera.solnodor.data.repository.VipRepository
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * The storage screen's load (StorageViewModel.loadStorageInfo) for a signed-in user against the
 * local backend stand-in: storage allows backups and the purchase list shows the VIP order unpaid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StorageViewModelTest {
    private lateinit var db: AppDatabase
    private lateinit var session: UserSessionManager
    private lateinit var users: UserRepository
    private lateinit var vips: VipRepository

    @Before
    fun setUp() {
        LocalBackend.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        session = UserSessionManager(context, db)
        val machineIds = MachineIdGenerator(context)
        val helper = ApiHelper(context, machineIds)
        val auth = DualTokenAuthManager(session, helper)
        val client = OkHttpClient.Builder()
            .addInterceptor(TokenRefreshInterceptor(auth))
            .addInterceptor(SignedRequestInterceptor(helper, session))
            .build()
        val api = Retrofit.Builder()
            .baseUrl(ApiConfig.INSTANCE.getBASE_URL())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
        users = UserRepository(api, helper, session, auth, machineIds)
        vips = VipRepository(api, session, helper)
        runBlocking { users.signUp("storage${System.nanoTime()}@example.com", "secret1").getOrThrow() }
    }

    @After
    fun close() = db.close()

    @Test
    fun storageLoadShowsBackupAllowedAndTheVipOrderUnpaid() = runBlocking {
        vips.createOrder(1, 1).getOrThrow()
        val viewModel = StorageViewModel(users)

        viewModel.loadStorageInfo()

        val state = viewModel.uiState.value
        assertNull(state.errorMessage)
        assertFalse(state.isLoading)
        assertTrue(state.canBackup)
        assertEquals(1024L, state.totalMB)
        assertEquals(1, state.orderHistory.size)
        assertEquals(listOf(null), users.getPaymentHistory().getOrThrow().map { it.paidAt })
    }
}
