package app.mediaviewer

import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.media.LoadingCounter
import app.media.HttpClientHolder
import androidx.lifecycle.SavedStateHandle
import com.lorvera.solnodor.data.local.entity.RecordEntity
import okhttp3.OkHttpClient
import java.time.Instant
import com.lorvera.solnodor.data.local.AppDatabase
import com.lorvera.solnodor.data.local.entity.BabyEntity
import com.lorvera.solnodor.data.remote.ApiConfig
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The media viewer's timeline load: for the current baby, syncTimeline shows its photos, videos
 * and voice notes (not its text records) and keeps the opened record selected.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RecordViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun syncTimelineShowsTheBabysMediaWithTheOpenedRecordSelected() {
        val session = UserSessionManager(context, db)
        val helper = ApiHelper(context, MachineIdGenerator(context))
        val auth = DualTokenAuthManager(session, helper)
        val api = Retrofit.Builder().baseUrl(ApiConfig.INSTANCE.getBASE_URL())
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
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
        val babyRepository = BabyRepository(db.babyDao(), db.recordDao(), api, helper, session, sync, AuthenticationHelper(helper), babies)
        val babyId = runBlocking { db.babyDao().insert(BabyEntity(userId = session.getUserId(), name = "Noa")) }
        babies.setCurrentBabyId(babyId)
        val at = Instant.parse("2024-05-01T08:30:00Z")
        val (photo, video) = runBlocking {
            db.recordDao().insert(RecordEntity(babyId = babyId, recordTypeId = 9, startAt = at, value = "第一次翻身"))
            Pair(
                db.recordDao().insert(RecordEntity(babyId = babyId, recordTypeId = 1, startAt = at, sourceUri = "/p.jpg", note = "翻身")),
                db.recordDao().insert(RecordEntity(babyId = babyId, recordTypeId = 18, startAt = at.plusSeconds(60), sourceUri = "/v.mp4"))
            )
        }

        val viewer = RecordViewModel(
            records, babyRepository, babies, HttpClientHolder(OkHttpClient()), LoadingCounter(),
            SavedStateHandle(mapOf("recordId" to video, "mode" to "timeline"))
        )
        viewer.syncTimeline()
        val deadline = System.currentTimeMillis() + 10_000
        while (viewer.uiState.value.mediaRecords.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val state = viewer.uiState.value
        assertEquals(setOf(photo, video), state.mediaRecords.map { it.id }.toSet())
        assertEquals(video, viewer.currentRecord()?.id)
        assertEquals(false, state.isLoading)
    }
}
