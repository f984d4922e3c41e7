/*
 * Three records of the same baby are stored in Room: type 7 valued 5.8, type 8 valued 61 and a
 * type 11 note "发烧". GrowthRecordsViewModel is then polled on the main looper until it lists
 * exactly two. The checks are that the two values are 5.8 and 61 and that the state carries the
 * seeded birthday, so the note record is left out.
 */
package app.diary.stats

import app.diary.DiaryTest
import com.lorvera.solnodor.data.local.entity.RecordEntity
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * 统计 > 查看全部: the growth-record list holds the current baby's height and weight records only,
 * with the baby's birthday for the ages shown beside them.
 */
class GrowthRecordsListTest : DiaryTest() {
    @Test
    fun theGrowthListHoldsTheBabysHeightAndWeightRecords() {
        val today = LocalDate.now()
        val birth = today.minusDays(100)
        fun at(daysAgo: Long) = repos.at(today.minusDays(daysAgo))
        val babyId = repos.baby(birth)
        runBlocking {
            repos.records.insertRecord(RecordEntity(babyId = babyId, recordTypeId = 7, startAt = at(20), value = "5.8"))
            repos.records.insertRecord(RecordEntity(babyId = babyId, recordTypeId = 8, startAt = at(10), value = "61"))
            repos.records.insertRecord(RecordEntity(babyId = babyId, recordTypeId = 11, startAt = at(3), note = "发烧"))
        }
        val vm = GrowthRecordsViewModel(repos.records, repos.babies)
        // The wait ends once two records are published. Which two is settled by the value set on
        // the next line, not by the count.
        val state = repos.awaitMain({ vm.uiState.value }) { it.records.size == 2 }
        assertEquals(setOf("5.8", "61"), state.records.map { it.value }.toSet())
        // The birthday is exactly 100 days before today, so any day offset in its handling shows
        // up here.
        assertEquals(birth, state.babyBirth)
    }
}
