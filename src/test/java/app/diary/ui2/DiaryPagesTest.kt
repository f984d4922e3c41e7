package app.diary.ui2

import app.diary.DiaryTest
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.repository.SummaryDraftManager
import com.lorvera.solnodor.data.repository.VideoMetadataExtractor
import com.lorvera.solnodor.ui.model.DateGroup
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The home tab's diary pages through their own view models over the real Room repositories: the mum's
 * summary of a day is saved as that day's summary, the gallery lists the baby's photos newest first.
 */
class DiaryPagesTest : DiaryTest() {
    private val today = LocalDate.now()

    @Test
    fun aMumsSummaryIsSavedAsTheDaysSummary() {
        val babyId = repos.baby(today.minusDays(100))
        val vm = SummaryViewModel(repos.records, SummaryDraftManager(repos.context), repos.babies)
        val day = DateGroup(today, "今天", "周一", "3个月", "", emptyList(), emptyList(), emptyList())
        vm.selectGroup(day)
        vm.saveSummary(day, "今天第一次翻身")
        val saved = repos.awaitMain({ runBlocking { repos.records.getSummariesForDate(babyId, today) } }) { it.isNotEmpty() }
        assertEquals(listOf("今天第一次翻身"), saved.map { it.note })
        // The editor closes after the save, once the draft is cleared.
        assertEquals(null, repos.awaitMain({ vm.uiState.value.editingDateGroup }) { it == null })
    }

    @Test
    fun theGalleryListsTheBabysPhotosNewestFirst() {
        val babyId = repos.baby(today.minusDays(100))
        fun at(daysAgo: Long) = repos.at(today.minusDays(daysAgo))
        runBlocking {
            repos.records.insertRecord(RecordEntity(babyId = babyId, recordTypeId = 1, startAt = at(5), value = "old.jpg"))
            repos.records.insertRecord(RecordEntity(babyId = babyId, recordTypeId = 1, startAt = at(1), value = "new.jpg"))
            repos.records.insertRecord(RecordEntity(babyId = babyId, recordTypeId = 9, startAt = at(1), note = "日记"))
        }
        val vm = TimelineViewModel2(repos.records, repos.babies, VideoMetadataExtractor(repos.context))
        val state = repos.awaitMain({ vm.uiState.value }) { it.mediaRecords.size == 2 }
        assertEquals(listOf("new.jpg", "old.jpg"), state.mediaRecords.map { it.value })
    }
}
