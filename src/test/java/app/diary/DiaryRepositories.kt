package app.diary

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.lorvera.solnodor.data.local.AppDatabase
import com.lorvera.solnodor.data.local.entity.BabyEntity
import com.lorvera.solnodor.data.remote.ApiHelper
import com.lorvera.solnodor.data.remote.ApiService
import com.lorvera.solnodor.data.repository.AuthenticationHelper
import com.lorvera.solnodor.data.repository.BabyRepository
import com.lorvera.solnodor.data.repository.BackupCoordinator
import com.lorvera.solnodor.data.repository.BigDayRepository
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
import com.lorvera.solnodor.data.search.ChineseSearchOptimizer
import com.lorvera.solnodor.data.search.SearchQueryBuilder
import com.lorvera.solnodor.data.search.SearchRepository
import com.lorvera.solnodor.data.search.SimpleSearchEngine
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The diary view models' repositories over an in-memory AppDatabase, wired as SwitchingProvider
 * wires them, for a signed-in user 1 and no network (the API points at a closed port). As a test's
 * `@get:Rule` it closes the database after each test.
 */
class DiaryRepositories : ExternalResource() {
    val context: Context = ApplicationProvider.getApplicationContext()
    val db: AppDatabase = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    val session = UserSessionManager(context, db).also { it.setUserId(1) }
    private val helper = ApiHelper(context, MachineIdGenerator(context))
    private val auth = DualTokenAuthManager(session, helper)
    private val api: ApiService = Retrofit.Builder().baseUrl("http://127.0.0.1:9/")
        .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
    val babies = CurrentBabyManager(context, session) { db.babyDao() }
    private val vip = VipLimitManager(session, db.recordDao(), babies, UserRepository(api, helper, session, auth, MachineIdGenerator(context)))
    private val images = ImageCompressor(context, vip)
    private val sync = SyncManager(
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

    override fun after() = db.close()

    /** User 1's baby 小米, born [birth], made the current baby. */
    fun baby(birth: LocalDate? = null): Long =
        runBlocking { db.babyDao().insert(BabyEntity(userId = 1, name = "小米", birth = birth)) }.also { babies.setCurrentBabyId(it) }

    /** [day] at [hour] o'clock, local time. */
    fun at(day: LocalDate, hour: Int = 9): Instant = day.atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant()

    /** Runs the main looper (where viewModelScope collects), its clock moving on, until [done] holds or 5 s pass. */
    fun <T> awaitMain(read: () -> T, done: (T) -> Boolean): T {
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (done(read())) break
            Thread.sleep(50)
        }
        return read()
    }
}
