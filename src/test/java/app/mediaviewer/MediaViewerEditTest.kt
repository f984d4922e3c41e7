package app.mediaviewer

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import app.diary.DiaryTest
import app.media.HttpClientHolder
import app.media.LoadingCounter
import com.lorvera.solnodor.data.local.entity.RecordEntity
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The media viewer on a photo opened from the timeline: the viewer shows the baby's photos and videos (not its text
 * records) with the opened one selected, a new date moves the photo to that day, and deleting it removes
 * it from the diary and from the viewer, which keeps the other media.
 */
class MediaViewerEditTest : DiaryTest() {
    @Test
    fun aPhotoIsReDatedThenDeleted() {
        val at = Instant.parse("2024-05-01T08:30:00Z")
        val babyId = repos.baby()
        val (photo, video) = runBlocking {
            repos.db.recordDao().insert(RecordEntity(babyId = babyId, recordTypeId = 9, startAt = at, value = "第一次翻身"))
            repos.db.recordDao().insert(RecordEntity(babyId = babyId, recordTypeId = 1, startAt = at, sourceUri = "/p.jpg")) to
                repos.db.recordDao().insert(RecordEntity(babyId = babyId, recordTypeId = 18, startAt = at.plusSeconds(60), sourceUri = "/v.mp4"))
        }
        val viewer = RecordViewModel(
            repos.records, repos.babyRepository, repos.babies, HttpClientHolder(OkHttpClient()), LoadingCounter(),
            SavedStateHandle(mapOf("recordId" to photo, "mode" to "timeline"))
        )
        viewer.syncTimeline()
        repos.awaitMain({ viewer.currentRecord()?.id }) { it == photo }
        assertEquals(setOf(photo, video), viewer.uiState.value.mediaRecords.map { it.id }.toSet())
        assertEquals(false, viewer.uiState.value.isLoading)

        val day = LocalDate.of(2024, 4, 20)
        viewer.updateRecordDate(day)
        val moved = repos.awaitMain({ runBlocking { repos.records.getRecordById(photo) }!!.startAt }) { it != at }
        assertEquals(day, moved!!.atZone(ZoneId.systemDefault()).toLocalDate())

        // The delete dialog's confirm (ActionBarContent kind 1) runs kind 4.
        PlaybackStateCollector(viewer, {}, mutableStateOf(viewer.uiState.value), 4)()
        repos.awaitMain({ viewer.uiState.value.mediaRecords.map { it.id } }) { it == listOf(video) }
        assertNull(runBlocking { repos.records.getRecordById(photo) })
        assertEquals(listOf(video), viewer.uiState.value.mediaRecords.map { it.id })
    }
}
