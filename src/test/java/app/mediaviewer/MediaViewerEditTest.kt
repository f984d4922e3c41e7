package app.mediaviewer

import androidx.lifecycle.SavedStateHandle
import app.diary.DiaryRepositories
import app.media.HttpClientHolder
import app.media.LoadingCounter
import com.lorvera.solnodor.data.local.entity.BabyEntity
import com.lorvera.solnodor.data.local.entity.RecordEntity
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J16 on a photo opened from the timeline: a new date moves the photo to that day, and deleting it
 * removes it from the diary and from the viewer, which keeps the other media.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MediaViewerEditTest {
    private val repos = DiaryRepositories()

    @After
    fun close() = repos.db.close()

    @Test
    fun aPhotoIsReDatedThenDeleted() {
        val at = Instant.parse("2024-05-01T08:30:00Z")
        val (babyId, photo, video) = runBlocking {
            val babyId = repos.db.babyDao().insert(BabyEntity(userId = 1, name = "小米"))
            Triple(
                babyId,
                repos.db.recordDao().insert(RecordEntity(babyId = babyId, recordTypeId = 1, startAt = at, sourceUri = "/p.jpg")),
                repos.db.recordDao().insert(RecordEntity(babyId = babyId, recordTypeId = 18, startAt = at.plusSeconds(60), sourceUri = "/v.mp4")),
            )
        }
        repos.babies.setCurrentBabyId(babyId)
        val viewer = RecordViewModel(
            repos.records, repos.babyRepository, repos.babies, HttpClientHolder(OkHttpClient()), LoadingCounter(),
            SavedStateHandle(mapOf("recordId" to photo, "mode" to "timeline"))
        )
        viewer.syncTimeline()
        repos.awaitMain({ viewer.currentRecord()?.id }) { it == photo }

        val day = LocalDate.of(2024, 4, 20)
        viewer.updateRecordDate(day)
        val moved = repos.awaitMain({ runBlocking { repos.records.getRecordById(photo) }!!.startAt }) { it != at }
        assertEquals(day, moved!!.atZone(ZoneId.systemDefault()).toLocalDate())

        viewer.confirmDelete()
        repos.awaitMain({ viewer.uiState.value.mediaRecords.map { it.id } }) { it == listOf(video) }
        assertNull(runBlocking { repos.records.getRecordById(photo) })
        assertEquals(listOf(video), viewer.uiState.value.mediaRecords.map { it.id })
    }
}
