package app.diary.ui2

import app.diary.DiaryRepositories
import app.media.LoadingCounter
import com.lorvera.solnodor.data.local.entity.BabyEntity
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.search.IntelligentMatcher
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The search job: a record saved through RecordRepository is found by SearchViewModel.search and
 * shown in its day's group; a text nothing matches leaves no groups.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchViewModelTest {
    private val repos = DiaryRepositories()

    @After
    fun close() = repos.db.close()

    @Test
    fun aSavedRecordIsFound() {
        val day = LocalDate.now().minusDays(3)
        runBlocking {
            val babyId = repos.db.babyDao().insert(BabyEntity(userId = 1, name = "小米", birth = LocalDate.now().minusDays(200)))
            repos.babies.setCurrentBabyId(babyId)
            repos.records.insertRecord(RecordEntity(babyId = babyId, recordTypeId = 9, startAt = day.atTime(10, 0).atZone(ZoneId.systemDefault()).toInstant(), note = "第一次翻身"))
            repos.records.insertRecord(RecordEntity(babyId = babyId, recordTypeId = 9, startAt = day.atTime(15, 0).atZone(ZoneId.systemDefault()).toInstant(), note = "喝了米糊"))
        }
        val vm = SearchViewModel(repos.records, repos.babyRepository, repos.babies, TimelineBuilder(), repos.bigDays,
            IntelligentMatcher(repos.search), repos.search, LoadingCounter())

        vm.search("翻身")
        val found = repos.awaitMain({ vm.state.value }) { !it.isLoading && it.dateGroups.isNotEmpty() }
        assertEquals(listOf(day), found.dateGroups.map { it.date })
        assertEquals(listOf("第一次翻身"), found.dateGroups.single().events.map { it.note })

        vm.search("游泳")
        val none = repos.awaitMain({ vm.state.value }) { !it.isLoading && it.searchQuery == "游泳" && it.dateGroups.isEmpty() }
        assertEquals(emptyList<Any>(), none.dateGroups)
    }
}
