package app.diary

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
import com.lorvera.solnodor.data.repository.BigDayRepository
import com.lorvera.solnodor.data.repository.CurrentBabyManager
import com.lorvera.solnodor.data.repository.DualTokenAuthManager
import com.lorvera.solnodor.data.repository.ImageCompressor
import com.lorvera.solnodor.data.repository.MachineIdGenerator
import com.lorvera.solnodor.data.repository.MediaManager
import com.lorvera.solnodor.data.repository.PrintRepository
import com.lorvera.solnodor.data.repository.RecordRepository
import com.lorvera.solnodor.data.repository.SyncManager
import com.lorvera.solnodor.data.repository.UploadManager
import com.lorvera.solnodor.data.repository.UserRepository
import com.lorvera.solnodor.data.repository.UserSessionManager
import com.lorvera.solnodor.data.repository.VideoCompressor
import com.lorvera.solnodor.data.repository.VipLimitManager
import com.lorvera.solnodor.data.search.ChineseSearchOptimizer
import com.lorvera.solnodor.data.search.SearchQueryBuilder
import com.lorvera.solnodor.data.search.SearchRepository
import com.lorvera.solnodor.data.search.SimpleSearchEngine
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.backend.LocalBackend

/**
 * The diary view models' repositories over an in-memory AppDatabase, wired as SwitchingProvider
 * wires them: for a signed-in user 1 and no network (the API points at a closed port), or, [online],
 * against the backend stand-in through the app's signing and token-refresh interceptors, for the user
 * that [signUp] signs up. As a test's `@get:Rule` it closes its databases after each test.
 */
class DiaryRepositories(private val online: Boolean = false) : ExternalResource() {
    val context: Context = ApplicationProvider.getApplicationContext()
    val db: AppDatabase = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    val session = UserSessionManager(context, db).also { if (!online) it.setUserId(1) }
    val helper = ApiHelper(context, MachineIdGenerator(context))
    val auth = DualTokenAuthManager(session, helper)
    val api: ApiService = Retrofit.Builder().addConverterFactory(GsonConverterFactory.create()).apply {
        if (online) {
            LocalBackend.start()
            baseUrl(ApiConfig.INSTANCE.getBASE_URL()).client(OkHttpClient.Builder().addInterceptor(TokenRefreshInterceptor(auth))
                .addInterceptor(SignedRequestInterceptor(helper, session)).build())
        } else baseUrl("http://127.0.0.1:9/")
    }.build().create(ApiService::class.java)
    val users = UserRepository(api, helper, session, auth, MachineIdGenerator(context))
    val babies = CurrentBabyManager(context, session) { db.babyDao() }
    val vip = VipLimitManager(session, db.recordDao(), babies, users)
    private val images = ImageCompressor(context, vip)
    val sync = SyncManager(
        context, db.recordDao(), db.babyDao(), db.deletionDao(), db.recordshipDao(), db.bigDayDao(), api, helper, session,
        UploadManager(context, api, helper, session), VideoCompressor(context), images, AuthenticationHelper(helper), BackupCoordinator()
    )
    val records = RecordRepository(
        db.recordDao(), db.babyDao(), db.deletionDao(), db.recordshipDao(), api, helper, session, sync,
        MediaManager(context, db.recordDao(), vip, images), babies
    )
    val babyRepository = BabyRepository(db.babyDao(), db.recordDao(), api, helper, session, sync, AuthenticationHelper(helper), babies)
    val bigDays = BigDayRepository(db.bigDayDao(), db.babyDao(), api, helper, session)
    val search = SearchRepository(db, SearchQueryBuilder(), SimpleSearchEngine(db.recordDao(), ChineseSearchOptimizer()))
    val print = PrintRepository(api, session, helper, babies, db.babyDao())
    private val devices = mutableListOf(this)

    override fun after() = devices.forEach { it.db.close() }

    /** Another device of the same user, started now: its own database and repositories over the same session store. */
    fun anotherDevice() = DiaryRepositories(online).also { devices += it }

    /** Online: a new user signs up with the backend stand-in by email (as [name] and a number). */
    fun signUp(name: String) {
        runBlocking { users.signUp("$name${System.nanoTime()}@example.com", "secret1").getOrThrow() }
    }

    /** Online: the baby [name] created on the server and stored here with its server id, made the current baby: (local id, server id). */
    fun serverBaby(name: String = "Noa"): Pair<Long, Long> = runBlocking {
        val created = api.createBaby(AuthenticationHelper(helper).buildAuthenticatedRequestBody(
            mapOf("babies" to listOf(mapOf("name" to name, "gender" to "1")))
        )).body()!!["ids"] as List<*>
        val serverId = (created[0] as Number).toLong()
        db.babyDao().insert(BabyEntity(userId = session.getUserId(), name = name, serverId = serverId)).also { babies.setCurrentBabyId(it) } to serverId
    }

    /** User 1's baby 小米, born [birth], made the current baby. */
    fun baby(birth: LocalDate? = null): Long =
        runBlocking { db.babyDao().insert(BabyEntity(userId = 1, name = "小米", birth = birth)) }.also { babies.setCurrentBabyId(it) }

    /** [day] at [hour] o'clock, local time. */
    fun at(day: LocalDate, hour: Int = 9): Instant = day.atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant()

    /** Runs the main looper (where viewModelScope collects), its clock moving on, until [done] holds or 10 s pass. */
    fun <T> awaitMain(read: () -> T, done: (T) -> Boolean): T {
        for (i in 0 until 200) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (done(read())) break
            Thread.sleep(50)
        }
        return read()
    }
}

/** A test over [DiaryRepositories] under Robolectric, with the plain Application rather than the app's: [repos], closed after each test. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
abstract class DiaryTest(online: Boolean = false) {
    @get:Rule
    val repos = DiaryRepositories(online)
}
