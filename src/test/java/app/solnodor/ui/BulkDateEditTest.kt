package app.solnodor.ui

import app.diary.DiaryTest
import app.solnodor.core.CoroutineDispatcherHolder
import com.lorvera.solnodor.data.local.entity.RecordEntity
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * 设置 > 批量修改照片日期 through its view model over an in-memory AppDatabase, the repositories wired as
 * SwitchingProvider wires them with no network: the baby's photos and videos load by day, and the chosen
 * records get the new shooting date ("已修改 N 张"); the failed sync is only logged.
 */
class BulkDateEditTest : DiaryTest() {
    @Test
    fun theTickedPhotosGetTheNewDate() {
        val db = repos.db
        val records = repos.records
        val babyId = repos.baby()
        val at = Instant.parse("2024-05-01T08:30:00Z")
        val photo = runBlocking {
            db.recordDao().insert(RecordEntity(babyId = babyId, recordTypeId = 18, startAt = at.plusSeconds(60), sourceUri = "/v.mp4"))
            db.recordDao().insert(RecordEntity(babyId = babyId, recordTypeId = 1, startAt = at, sourceUri = "/p.jpg"))
        }

        val viewModel = RecordViewModel(repos.babyRepository, repos.babies, records)
        repos.awaitMain({ viewModel.uiState.value.dateGroups }) { it.isNotEmpty() }
        assertEquals(2, viewModel.uiState.value.dateGroups.single().records.size)

        val day = Instant.parse("2024-06-01T00:00:00Z")
        runBlocking { bulkDateEditCoroutine(viewModel, setOf(photo), CoroutineDispatcherHolder(3), day) }
        repos.awaitMain({ viewModel.uiState.value.dateGroups }) { it.size == 2 }
        assertEquals(1, viewModel.uiState.value.savedCount)
        assertEquals(day, runBlocking { records.getRecordById(photo) }!!.startAt)
    }
}
