package app.diary.stats

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.lorvera.solnodor.data.local.AppDatabase
import com.lorvera.solnodor.data.local.entity.BabyEntity
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.remote.ApiHelper
import com.lorvera.solnodor.data.remote.ApiService
import com.lorvera.solnodor.data.repository.AuthenticationHelper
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
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The growth screen's job: GrowthViewModel reads the current baby's records through RecordRepository
 * (real Room database) and publishes the latest weight and height, the weight history and the
 * year's sick count. Nothing here goes to the network.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GrowthViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun growthStatsComeFromTheBabysRecords() {
        val session = UserSessionManager(context, db)
        // The current-baby choice is kept per signed-in user.
        session.setUserId(1)
        val helper = ApiHelper(context, MachineIdGenerator(context))
        val auth = DualTokenAuthManager(session, helper)
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1:9/").addConverterFactory(GsonConverterFactory.create())
            .build().create(ApiService::class.java)
        val babies = CurrentBabyManager(context, session) { db.babyDao() }
        val vip = VipLimitManager(session, db.recordDao(), babies, UserRepository(api, helper, session, auth, MachineIdGenerator(context)))
        val images = ImageCompressor(context, vip)
        val sync = SyncManager(
            context, db.recordDao(), db.babyDao(), db.deletionDao(), db.recordshipDao(), db.bigDayDao(), api, helper, session,
            UploadManager(context, api, helper, session), VideoCompressor(context), images, AuthenticationHelper(helper), BackupCoordinator()
        )
        val records = RecordRepository(
            db.recordDao(), db.babyDao(), db.deletionDao(), db.recordshipDao(), api, helper, session, sync,
            MediaManager(context, db.recordDao(), vip, images), babies
        )
        val today = LocalDate.now()
        fun at(daysAgo: Long) = today.minusDays(daysAgo).atTime(9, 0).atZone(ZoneId.systemDefault()).toInstant()
        runBlocking {
            val babyId = db.babyDao().insert(BabyEntity(userId = 1, name = "小米", birth = today.minusDays(100)))
            babies.setCurrentBabyId(babyId)
            records.insertRecord(RecordEntity(babyId = babyId, recordTypeId = 7, startAt = at(60), value = "5.1"))
            records.insertRecord(RecordEntity(babyId = babyId, recordTypeId = 7, startAt = at(10), value = "6.4"))
            records.insertRecord(RecordEntity(babyId = babyId, recordTypeId = 8, startAt = at(10), value = "62"))
            records.insertRecord(RecordEntity(babyId = babyId, recordTypeId = 11, startAt = at(0), note = "发烧"))
        }

        val vm = GrowthViewModel(records, babies)
        // The view model collects on the main looper while Room answers on its own threads.
        var state = vm.uiStateFlow.value
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            state = vm.uiStateFlow.value
            if (state.hasGrowthData) break
            Thread.sleep(50)
        }
        assertEquals(6.4f, state.currentGrowthData.weight)
        assertEquals(62f, state.currentGrowthData.height)
        assertEquals(listOf(5.1f, 6.4f), state.weightHistory.map { it.value })
        assertEquals(1, state.healthStats.thisYearSick)
    }
}
