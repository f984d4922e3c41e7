package app.diary.ui

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.lorvera.solnodor.data.local.AppDatabase
import com.lorvera.solnodor.data.local.entity.BabyEntity
import com.lorvera.solnodor.data.remote.ApiConfig
import com.lorvera.solnodor.data.remote.ApiHelper
import com.lorvera.solnodor.data.remote.ApiService
import com.lorvera.solnodor.data.remote.TokenRefreshInterceptor
import com.lorvera.solnodor.data.remote.interceptor.SignedRequestInterceptor
import com.lorvera.solnodor.data.repository.AuthenticationHelper
import com.lorvera.solnodor.data.repository.BabyRepository
import com.lorvera.solnodor.data.repository.BackupCoordinator
import com.lorvera.solnodor.data.repository.CurrentBabyManager
import com.lorvera.solnodor.data.repository.DailyPageRepository
import com.lorvera.solnodor.data.repository.DualTokenAuthManager
import com.lorvera.solnodor.data.repository.ImageCompressor
import com.lorvera.solnodor.data.repository.MachineIdGenerator
import com.lorvera.solnodor.data.repository.SyncManager
import com.lorvera.solnodor.data.repository.UploadManager
import com.lorvera.solnodor.data.repository.UserRepository
import com.lorvera.solnodor.data.repository.UserSessionManager
import com.lorvera.solnodor.data.repository.VideoCompressor
import com.lorvera.solnodor.data.repository.VipLimitManager
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.backend.LocalBackend

/**
 * The daily pages dashboard (route daily_page_dashboard, reached in the app only after a text page's
 * preview is rendered, which the backend stand-in does not do) through its view model: the pages of the
 * last year are loaded from the server when it starts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DailyPageDashboardTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun theDashboardListsTheBabysPagesOfTheLastYear() {
        LocalBackend.start()
        val session = UserSessionManager(context, db)
        val machineIds = MachineIdGenerator(context)
        val helper = ApiHelper(context, machineIds)
        val auth = DualTokenAuthManager(session, helper)
        val client = OkHttpClient.Builder().addInterceptor(TokenRefreshInterceptor(auth))
            .addInterceptor(SignedRequestInterceptor(helper, session)).connectTimeout(30, TimeUnit.SECONDS).build()
        val api = Retrofit.Builder().baseUrl(ApiConfig.INSTANCE.getBASE_URL()).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
        val users = UserRepository(api, helper, session, auth, machineIds)
        val babies = CurrentBabyManager(context, session) { db.babyDao() }
        val sync = SyncManager(
            context, db.recordDao(), db.babyDao(), db.deletionDao(), db.recordshipDao(), db.bigDayDao(), api, helper, session,
            UploadManager(context, api, helper, session), VideoCompressor(context),
            ImageCompressor(context, VipLimitManager(session, db.recordDao(), babies, users)), AuthenticationHelper(helper), BackupCoordinator()
        )
        val pages = DailyPageRepository(
            api, helper, session, babies, AuthenticationHelper(helper),
            BabyRepository(db.babyDao(), db.recordDao(), api, helper, session, sync, AuthenticationHelper(helper), babies)
        )
        val day = LocalDate.now().minusDays(10).toString()
        runBlocking {
            users.signUp("dashboard${System.nanoTime()}@example.com", "secret1").getOrThrow()
            val created = api.createBaby(AuthenticationHelper(helper).buildAuthenticatedRequestBody(
                mapOf("babies" to listOf(mapOf("name" to "Noa", "gender" to "1")))
            )).body()!!["ids"] as List<*>
            babies.setCurrentBabyId(db.babyDao().insert(BabyEntity(userId = session.getUserId(), name = "Noa", serverId = (created[0] as Number).toLong())))
            pages.batchUpdateDailyPages(day, listOf(mapOf("position" to 1, "layout_id" to "-1", "content_json" to "{}", "record_ids" to ""))).getOrThrow()
        }

        val viewModel = DailyPageViewModel2(pages)
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (viewModel.uiState.value.pages.isNotEmpty()) break
            Thread.sleep(50)
        }
        assertEquals(listOf(day), viewModel.uiState.value.pages.map { it.targetDate })
    }
}
