package app.mediaviewer

import android.os.Looper
import app.media.LoadingCounter
import app.media.HttpClientHolder
import androidx.lifecycle.SavedStateHandle
import com.lorvera.solnodor.data.local.entity.RecordEntity
import okhttp3.OkHttpClient
import java.time.Instant
import com.lorvera.solnodor.data.local.entity.BabyEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import app.diary.DiaryRepositories
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The media viewer's timeline load: for the current baby, syncTimeline shows its photos, videos
 * and voice notes (not its text records) and keeps the opened record selected.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RecordViewModelTest {
    @Test
    fun syncTimelineShowsTheBabysMediaWithTheOpenedRecordSelected() {
        val repos = DiaryRepositories()
        val db = repos.db
        val records = repos.records
        val babyRepository = repos.babyRepository
        val babies = repos.babies
        val session = repos.session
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
