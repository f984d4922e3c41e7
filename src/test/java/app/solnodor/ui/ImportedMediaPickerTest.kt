/*
 * Seeds one baby's synced photos at 0, 3 and 60 days ago, plus a note that has the first photo
 * attached. It then loads the picker view model for that note and checks which photos it offers
 * and which it marks as attached.
 */
package app.solnodor.ui

import androidx.lifecycle.SavedStateHandle
import app.diary.DiaryTest
import com.lorvera.solnodor.data.local.entity.RecordEntity
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * 从已导入选择: for a record being edited, the picker offers the baby's backed-up photos within 20 days
 * of that record, grouped by day, and marks the ones already attached to it.
 */
class ImportedMediaPickerTest : DiaryTest() {
    @Test
    fun backedUpPhotosNearTheRecordAreOfferedAndTheAttachedOneIsMarked() {
        val today = LocalDate.now()
        fun at(daysAgo: Long) = repos.at(today.minusDays(daysAgo))
        // The birth date is 200 days back, so the baby's age rules out none of the seeded dates.
        val babyId = repos.baby(today.minusDays(200))
        val (hostId, attached, near) = runBlocking {
            val dao = repos.db.recordDao()
            val attached = dao.insert(RecordEntity(babyId = babyId, recordTypeId = 1, startAt = at(0), value = "a.jpg", serverId = 11))
            val near = dao.insert(RecordEntity(babyId = babyId, recordTypeId = 1, startAt = at(3), value = "b.jpg", serverId = 12))
            dao.insert(RecordEntity(babyId = babyId, recordTypeId = 1, startAt = at(60), value = "old.jpg", serverId = 13))
            val hostId = repos.records.insertRecord(RecordEntity(babyId = babyId, recordTypeId = 9, startAt = at(0), note = "出游"))
            repos.records.addRecordship(hostId, attached, 1)
            Triple(hostId, attached, near)
        }
        // The picker learns its host record only from the saved-state key hostRecordId.
        val vm = PhotoPickerViewModel(repos.records, repos.babyRepository, repos.babies, SavedStateHandle(mapOf("hostRecordId" to hostId)))
        val state = repos.awaitMain({ vm.uiState.value }) { !it.isLoading }
        // The host note itself is not among the offered ids, and the photo from 60 days ago falls
        // outside the window.
        assertEquals(setOf(attached, near), state.dateGroups.flatMap { it.records }.map { it.id }.toSet())
        assertEquals(setOf(attached), state.alreadyAttachedIds)
    }
}
