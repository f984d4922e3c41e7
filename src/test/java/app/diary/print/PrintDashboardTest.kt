package app.diary.print

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.diary.ui.PrintCartViewModel2
import app.security.info.PrintableBookScreen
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
import com.lorvera.solnodor.data.repository.CartRepository
import com.lorvera.solnodor.data.repository.CurrentBabyManager
import com.lorvera.solnodor.data.repository.DualTokenAuthManager
import com.lorvera.solnodor.data.repository.ImageCompressor
import com.lorvera.solnodor.data.repository.MachineIdGenerator
import com.lorvera.solnodor.data.repository.PrintRepository
import com.lorvera.solnodor.data.repository.SyncManager
import com.lorvera.solnodor.data.repository.UploadManager
import com.lorvera.solnodor.data.repository.UserRepository
import com.lorvera.solnodor.data.repository.UserSessionManager
import com.lorvera.solnodor.data.repository.VideoCompressor
import com.lorvera.solnodor.data.repository.VipLimitManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.backend.LocalBackend

/**
 * The print dashboard (route print_dashboard): the first commit's PrintableBookScreen over
 * PrintCartViewModel2 shows the signed-in user's draft book, synced from the local backend, in the
 * drafts tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PrintDashboardTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun aDraftBookShowsInTheDraftsTab() {
        LocalBackend.start()
        val session = UserSessionManager(context, db)
        val helper = ApiHelper(context, MachineIdGenerator(context))
        val auth = DualTokenAuthManager(session, helper)
        val client = OkHttpClient.Builder()
            .addInterceptor(TokenRefreshInterceptor(auth))
            .addInterceptor(SignedRequestInterceptor(helper, session))
            .connectTimeout(30, TimeUnit.SECONDS)
            .build()
        val api = Retrofit.Builder().baseUrl(ApiConfig.INSTANCE.getBASE_URL()).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
        val babies = CurrentBabyManager(context, session) { db.babyDao() }
        val print = PrintRepository(api, session, helper, babies, db.babyDao())
        runBlocking {
            val email = "print${System.nanoTime()}@example.com"
            val login = api.emailRegister(mapOf("email" to email, "password" to "secret1", "password_confirmation" to "secret1"))
            auth.handleLoginResponse(login.body()!!, MachineIdGenerator(context).getMachineId(), "email")
            val created = api.createBaby(AuthenticationHelper(helper).buildAuthenticatedRequestBody(
                mapOf("babies" to listOf(mapOf("name" to "Ivy", "gender" to "1")))
            )).body()!!["ids"] as List<*>
            val localBabyId = db.babyDao().insert(BabyEntity(userId = session.getUserId(), name = "Ivy", serverId = (created[0] as Number).toLong()))
            babies.setCurrentBabyId(localBabyId)
            print.createEmptyDraft(localBabyId, "Year one", "2025-01-01", "2025-12-31").getOrThrow()
        }
        val vip = VipLimitManager(session, db.recordDao(), babies, UserRepository(api, helper, session, auth, MachineIdGenerator(context)))
        val sync = SyncManager(
            context, db.recordDao(), db.babyDao(), db.deletionDao(), db.recordshipDao(), db.bigDayDao(), api, helper, session,
            UploadManager(context, api, helper, session), VideoCompressor(context), ImageCompressor(context, vip), AuthenticationHelper(helper), BackupCoordinator()
        )
        val babyRepository = BabyRepository(db.babyDao(), db.recordDao(), api, helper, session, sync, AuthenticationHelper(helper), babies)
        val viewModel = PrintCartViewModel2(print, CartRepository(db.cartItemDao(), session), session, babyRepository, babies, SavedStateHandle(), context)

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            MaterialTheme {
                PrintableBookScreen({}, {}, {}, {}, {}, true, NavHostController(activity), viewModel)
            }
        }
        var shown = texts(activity)
        for (i in 0 until 100) {
            if ("草稿 (1)" in shown && "Year one" in shown) break
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
            shown = texts(activity)
        }
        assertTrue(shown.toString(), "草稿 (1)" in shown && "待下单 (0)" in shown && "Year one" in shown)
    }

    private fun texts(activity: ComponentActivity): List<String> =
        texts(findComposeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)

    private fun findComposeRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findComposeRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            node.children.flatMap { texts(it) }
}
