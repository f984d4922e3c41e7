package app.diary.stats

import app.diary.DiaryTest
import com.lorvera.solnodor.data.local.entity.RecordEntity
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The growth screen's job: GrowthViewModel reads the current baby's records through RecordRepository
 * (real Room database) and publishes the latest weight and height, the weight history and the
 * year's sick count.
 */
class GrowthViewModelTest : DiaryTest() {
    @Test
    fun growthStatsComeFromTheBabysRecords() {
        val today = LocalDate.now()
        fun at(daysAgo: Long) = repos.at(today.minusDays(daysAgo))
        val babyId = repos.baby(today.minusDays(100))
        runBlocking {
            repos.records.insertRecord(RecordEntity(babyId = babyId, recordTypeId = 7, startAt = at(60), value = "5.1"))
            repos.records.insertRecord(RecordEntity(babyId = babyId, recordTypeId = 7, startAt = at(10), value = "6.4"))
            repos.records.insertRecord(RecordEntity(babyId = babyId, recordTypeId = 8, startAt = at(10), value = "62"))
            repos.records.insertRecord(RecordEntity(babyId = babyId, recordTypeId = 11, startAt = at(0), note = "发烧"))
        }

        val vm = GrowthViewModel(repos.records, repos.babies)
        val state = repos.awaitMain({ vm.uiStateFlow.value }) { it.hasGrowthData }
        assertEquals(6.4f, state.currentGrowthData.weight)
        assertEquals(62f, state.currentGrowthData.height)
        assertEquals(listOf(5.1f, 6.4f), state.weightHistory.map { it.value })
        assertEquals(1, state.healthStats.thisYearSick)
    }
}
