package app.solnodor.ui

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.solnodor.core.CoroutineDispatcherHolder
import com.lorvera.solnodor.data.local.AppDatabase
import com.lorvera.solnodor.data.local.entity.BabyEntity
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.remote.ApiHelper
import com.lorvera.solnodor.data.remote.ApiService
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
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.time.Instant

/**
 * 设置 > 批量修改照片日期 (J19) through its view model over an in-memory AppDatabase, the repositories wired as
 * SwitchingProvider wires them with no network: the baby's photos and videos load by day, and the chosen
 * records get the new shooting date ("已修改 N 张"); the failed sync is only logged.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BulkDateEditTest {
    @Test
    fun theTickedPhotosGetTheNewDate() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        val session = UserSessionManager(context, db).also { it.setUserId(1) }
        val helper = ApiHelper(context, MachineIdGenerator(context))
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1:9/")
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
        val babies = CurrentBabyManager(context, session) { db.babyDao() }
        val vip = VipLimitManager(session, db.recordDao(), babies, UserRepository(api, helper, session, DualTokenAuthManager(session, helper), MachineIdGenerator(context)))
        val images = ImageCompressor(context, vip)
        val sync = SyncManager(
            context, db.recordDao(), db.babyDao(), db.deletionDao(), db.recordshipDao(), db.bigDayDao(), api, helper, session,
            UploadManager(context, api, helper, session), VideoCompressor(context), images, AuthenticationHelper(helper), BackupCoordinator()
        )
        val records = RecordRepository(
            db.recordDao(), db.babyDao(), db.deletionDao(), db.recordshipDao(), api, helper, session, sync,
            MediaManager(context, db.recordDao(), vip, images), babies
        )
        val babyRepository = BabyRepository(db.babyDao(), db.recordDao(), api, helper, session, sync, AuthenticationHelper(helper), babies)
        val babyId = runBlocking { db.babyDao().insert(BabyEntity(userId = 1, name = "Noa")) }
        babies.setCurrentBabyId(babyId)
        val at = Instant.parse("2024-05-01T08:30:00Z")
        val photo = runBlocking {
            db.recordDao().insert(RecordEntity(babyId = babyId, recordTypeId = 18, startAt = at.plusSeconds(60), sourceUri = "/v.mp4"))
            db.recordDao().insert(RecordEntity(babyId = babyId, recordTypeId = 1, startAt = at, sourceUri = "/p.jpg"))
        }

        val viewModel = RecordViewModel(babyRepository, babies, records)
        await { viewModel.uiState.value.dateGroups.isNotEmpty() }
        assertEquals(2, viewModel.uiState.value.dateGroups.single().records.size)

        val day = Instant.parse("2024-06-01T00:00:00Z")
        runBlocking { bulkDateEditCoroutine(viewModel, setOf(photo), CoroutineDispatcherHolder(3), day) }
        await { viewModel.uiState.value.dateGroups.size == 2 }
        assertEquals(1, viewModel.uiState.value.savedCount)
        assertEquals(day, runBlocking { records.getRecordById(photo) }!!.startAt)
        db.close()
    }

    private fun await(done: () -> Boolean) {
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(50)
        }
    }
}
