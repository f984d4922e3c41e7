package app.login2

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.avatar.BabySettingsViewModel
import app.baby.BabyDetailContent
import app.avatar.SaveBabyJob
import app.vip.VipScreen
import app.vip.VipViewModel
import com.lorvera.solnodor.data.local.AppDatabase
import com.lorvera.solnodor.data.remote.ApiConfig
import com.lorvera.solnodor.data.remote.ApiHelper
import com.lorvera.solnodor.data.remote.ApiService
import com.lorvera.solnodor.data.remote.TokenRefreshInterceptor
import com.lorvera.solnodor.data.remote.interceptor.SignedRequestInterceptor
import com.lorvera.solnodor.data.remote.payment.PaymentManager
import com.lorvera.solnodor.data.repository.AuthenticationHelper
import com.lorvera.solnodor.data.repository.BabyRepository
import com.lorvera.solnodor.data.repository.BackupCoordinator
import com.lorvera.solnodor.data.repository.CurrentBabyManager
import com.lorvera.solnodor.data.repository.DualTokenAuthManager
import com.lorvera.solnodor.data.repository.ImageCompressor
import com.lorvera.solnodor.data.repository.MachineIdGenerator
import com.lorvera.solnodor.data.repository.MediaManager
import com.lorvera.solnodor.data.repository.RecordRepository
import com.lorvera.solnodor.data.repository.SyncManager
import com.lorvera.solnodor.data.repository.UploadManager
import com.lorvera.solnodor.data.repository.UserRepository
import com.lorvera.solnodor.data.repository.UserSessionManager
import com.lorvera.solnodor.data.repository.VideoCompressor
import com.lorvera.solnodor.data.repository.VipLimitManager
import com.lorvera.solnodor.data.repository.VipRepository
import com.lorvera.solnodor.data.repository.WeChatManager
import java.time.LocalDate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.backend.LocalBackend

/**
 * The account jobs through their ViewModels, wired as SwitchingProvider2 wires them, over an
 * in-memory AppDatabase and the local backend stand-in: email sign-in, saving a baby, and the VIP
 * level the VIP screen shows (unpaid).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountJobsTest {
    private lateinit var context: Context
    private lateinit var db: AppDatabase
    private lateinit var session: UserSessionManager
    private lateinit var helper: ApiHelper
    private lateinit var auth: DualTokenAuthManager
    private lateinit var api: ApiService
    private lateinit var users: UserRepository
    private lateinit var current: CurrentBabyManager
    private lateinit var sync: SyncManager
    private lateinit var babies: BabyRepository

    @Before
    fun setUp() {
        LocalBackend.start()
        context = ApplicationProvider.getApplicationContext()
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        session = UserSessionManager(context, db)
        val machineIds = MachineIdGenerator(context)
        helper = ApiHelper(context, machineIds)
        auth = DualTokenAuthManager(session, helper)
        val client = OkHttpClient.Builder()
            .addInterceptor(TokenRefreshInterceptor(auth))
            .addInterceptor(SignedRequestInterceptor(helper, session))
            .build()
        api = Retrofit.Builder()
            .baseUrl(ApiConfig.INSTANCE.getBASE_URL())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
        users = UserRepository(api, helper, session, auth, machineIds)
        current = CurrentBabyManager(context, session) { db.babyDao() }
        val vipLimits = VipLimitManager(session, db.recordDao(), current, users)
        sync = SyncManager(
            context, db.recordDao(), db.babyDao(), db.deletionDao(), db.recordshipDao(), db.bigDayDao(), api, helper, session,
            UploadManager(context, api, helper, session), VideoCompressor(context), ImageCompressor(context, vipLimits),
            AuthenticationHelper(helper), BackupCoordinator()
        )
        babies = BabyRepository(db.babyDao(), db.recordDao(), api, helper, session, sync, AuthenticationHelper(helper), current)
    }

    @After
    fun close() = db.close()

    /** Runs the main looper (viewModelScope) until the condition holds or 10 s pass. */
    private fun awaitMain(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun emailLoginThroughAuthViewModelSignsInAnExistingUser() {
        val email = "login${System.nanoTime()}@example.com"
        runBlocking { api.emailRegister(mapOf("email" to email, "password" to "secret1", "password_confirmation" to "secret1")) }
        val viewModel = AuthViewModel(users, babies, WeChatManager(context), current, session, context)
        viewModel.mutableState.update { it.copy(email = email, password = "secret1", agreedToTerms = true) }

        viewModel.login()
        awaitMain { viewModel.uiState.value.loginSuccess }

        val state = viewModel.uiState.value
        assertTrue(state.loginSuccess)
        assertNull(state.errorMessage)
        // isUserLoggedIn caches its answer for a second, so the stored session is read directly.
        assertTrue(session.getAccessToken() != null && session.getUserId() > 0)
        assertEquals(email, session.getEmail())
    }

    @Test
    fun aWrongPasswordIsReportedAndNoSessionIsStored() {
        val email = "wrong${System.nanoTime()}@example.com"
        runBlocking { api.emailRegister(mapOf("email" to email, "password" to "secret1", "password_confirmation" to "secret1")) }
        val viewModel = AuthViewModel(users, babies, WeChatManager(context), current, session, context)
        viewModel.mutableState.update { it.copy(email = email, password = "secret2", agreedToTerms = true) }

        viewModel.login()
        awaitMain { viewModel.uiState.value.errorMessage != null }

        assertTrue(viewModel.uiState.value.errorMessage != null)
        assertTrue(!viewModel.uiState.value.loginSuccess)
        assertNull(session.getAccessToken())
    }

    @Test
    fun savingANewBabyStoresItAndMakesItCurrent() = runBlocking {
        users.signUp("baby${System.nanoTime()}@example.com", "secret1").getOrThrow()
        val viewModel = BabySettingsViewModel(context, babies, current, UploadManager(context, api, helper, session))
        viewModel.mutableUiState.update { it.copy(name = "Mia", gender = 2, birth = LocalDate.of(2024, 3, 1)) }
        var saved = false

        SaveBabyJob(viewModel) { saved = true }()

        assertTrue(saved)
        val stored = babies.getAllBabiesList().single()
        assertEquals("Mia", stored.name)
        assertTrue(stored.serverId > 0)
        assertEquals(stored.id, current.currentBabyId)
    }

    @Test
    fun theBabySettingsScreenLoadsTheBabyAndSavesItBack() {
        val babyId = runBlocking {
            users.signUp("screen${System.nanoTime()}@example.com", "secret1").getOrThrow()
            babies.createBaby("Leo", 1, LocalDate.of(2023, 5, 2))
        }
        val viewModel = BabySettingsViewModel(context, babies, current, UploadManager(context, api, helper, session))
        var backs = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { MaterialTheme { BabyDetailContent({ backs++ }, babyId, Modifier, viewModel) } }
        awaitMain { texts(composeRoot(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode).contains("Leo") }
        val root = composeRoot(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode
        assertTrue(texts(root).contains("2023-05-02"))

        find(root) { node -> texts(node) == listOf("保存") && node.config.getOrNull(SemanticsActions.OnClick) != null }!!
            .config[SemanticsActions.OnClick].action!!.invoke()
        awaitMain { backs == 1 }

        assertEquals(1, backs)
        assertEquals("Leo", runBlocking { babies.getBabyById(babyId)!!.name })
    }

    private fun find(node: SemanticsNode, test: (SemanticsNode) -> Boolean): SemanticsNode? =
        if (test(node)) node else node.children.firstNotNullOfOrNull { find(it, test) }

    @Test
    fun theVipScreenReportsUnpaidAfterAnOrder() {
        runBlocking { users.signUp("vip${System.nanoTime()}@example.com", "secret1").getOrThrow() }
        val vips = VipRepository(api, session, helper)
        runBlocking { vips.createOrder(1, 1).getOrThrow() }
        val vipLimits = VipLimitManager(session, db.recordDao(), current, users)
        val records = RecordRepository(
            db.recordDao(), db.babyDao(), db.deletionDao(), db.recordshipDao(), api, helper, session, sync,
            MediaManager(context, db.recordDao(), vipLimits, ImageCompressor(context, vipLimits)), current
        )
        val viewModel = VipViewModel(session, current, vips, PaymentManager(context), babies, records, users)

        awaitMain { !viewModel.loading.value }

        assertEquals(0, viewModel.state.value.currentVipLevel)
        assertEquals(0L, session.getVipLevel())
        // The screen titles an unpaid user's page as the VIP centre, not as a member's.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { MaterialTheme { VipScreen(Unit, { _, _ -> Unit }, {}, viewModel) } }
        ShadowLooper.idleMainLooper()
        val root = composeRoot(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode
        assertTrue(texts(root).contains("VIP会员中心"))
    }

    private fun composeRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) composeRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            node.children.flatMap { texts(it) }
}
