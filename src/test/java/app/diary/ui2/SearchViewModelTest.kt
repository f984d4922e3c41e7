package app.diary.ui2

import app.diary.DiaryTest
import app.media.LoadingCounter
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.search.IntelligentMatcher
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The search job: a record saved through RecordRepository is found by SearchViewModel.search and
 * its day's group shows with that day's records (RecordSearchFilter); a text nothing matches leaves no groups.
 */
class SearchViewModelTest : DiaryTest() {
    @Test
    fun aSavedRecordIsFound() {
        val day = LocalDate.now().minusDays(3)
        val babyId = repos.baby(LocalDate.now().minusDays(200))
        runBlocking {
            repos.records.insertRecord(RecordEntity(babyId = babyId, recordTypeId = 9, startAt = repos.at(day, 10), note = "第一次翻身"))
            repos.records.insertRecord(RecordEntity(babyId = babyId, recordTypeId = 9, startAt = repos.at(day, 15), note = "喝了米糊"))
        }
        val vm = SearchViewModel(repos.records, repos.babyRepository, repos.babies, TimelineBuilder(), repos.bigDays,
            IntelligentMatcher(repos.search), repos.search, LoadingCounter())

        vm.search("翻身")
        val found = repos.awaitMain({ vm.state.value }) { !it.isLoading && it.dateGroups.isNotEmpty() }
        assertEquals(listOf(day), found.dateGroups.map { it.date })
        assertEquals(setOf("第一次翻身", "喝了米糊"), found.dateGroups.single().events.map { it.note }.toSet())

        vm.search("游泳")
        val none = repos.awaitMain({ vm.state.value }) { !it.isLoading && it.searchQuery == "游泳" && it.dateGroups.isEmpty() }
        assertEquals(emptyList<Any>(), none.dateGroups)
    }

    @Test
    fun noCurrentBabyStopsTheRunningSearch() {
        // Older than the quick 60-day pass, so the groups show only once the full pass has run.
        val day = LocalDate.now().minusDays(90)
        val babyId = repos.baby(LocalDate.now().minusDays(200))
        runBlocking { repos.records.insertRecord(RecordEntity(babyId = babyId, recordTypeId = 9, startAt = repos.at(day, 10), note = "第一次翻身")) }
        val vm = SearchViewModel(repos.records, repos.babyRepository, repos.babies, TimelineBuilder(), repos.bigDays,
            IntelligentMatcher(repos.search), repos.search, LoadingCounter())
        repos.awaitMain({ vm.state.value }) { !it.isLoading && it.dateGroups.isNotEmpty() }

        repos.babies.setCurrentBabyId(0)
        repos.awaitMain({ vm.state.value }) { it.dateGroups.isEmpty() }
        runBlocking { repos.records.insertRecord(RecordEntity(babyId = babyId, recordTypeId = 9, startAt = repos.at(day, 15), note = "喝了米糊")) }
        // The old baby's records no longer come back once no baby is current.
        val after = repos.awaitMain({ vm.state.value }) { it.dateGroups.isNotEmpty() }
        assertEquals(emptyList<Any>(), after.dateGroups)
    }
}
