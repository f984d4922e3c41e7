package app.diary.ui2

import app.diary.DiaryRepositories
import com.lorvera.solnodor.data.local.entity.BabyEntity
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.repository.SummaryDraftManager
import com.lorvera.solnodor.data.repository.VideoMetadataExtractor
import com.lorvera.solnodor.ui.model.DateGroup
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The home tab's diary pages through their own view models over the real Room repositories: the mum's
 * summary of a day is saved as that day's summary (J12), the gallery lists the baby's photos newest first (J15).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DiaryPagesTest {
    private val repos = DiaryRepositories()
    private val today = LocalDate.now()

    @After
    fun close() = repos.db.close()

    private fun baby(): Long = runBlocking {
        repos.db.babyDao().insert(BabyEntity(userId = 1, name = "小米", birth = today.minusDays(100))).also { repos.babies.setCurrentBabyId(it) }
    }

    /** Runs the main looper, its clock moving on, until [done] holds or 5 s pass. */
    private fun <T> await(read: () -> T, done: (T) -> Boolean): T {
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (done(read())) break
            Thread.sleep(50)
        }
        return read()
    }

    @Test
    fun aMumsSummaryIsSavedAsTheDaysSummary() {
        val babyId = baby()
        val vm = SummaryViewModel(repos.records, SummaryDraftManager(repos.context), repos.babies)
        val day = DateGroup(today, "今天", "周一", "3个月", "", emptyList(), emptyList(), emptyList())
        vm.selectGroup(day)
        vm.saveSummary(day, "今天第一次翻身")
        val saved = await({ runBlocking { repos.records.getSummariesForDate(babyId, today) } }) { it.isNotEmpty() }
        assertEquals(listOf("今天第一次翻身"), saved.map { it.note })
        assertEquals(null, vm.uiState.value.editingDateGroup)
    }

    @Test
    fun theGalleryListsTheBabysPhotosNewestFirst() {
        val babyId = baby()
        fun at(daysAgo: Long) = today.minusDays(daysAgo).atTime(9, 0).atZone(ZoneId.systemDefault()).toInstant()
        runBlocking {
            repos.records.insertRecord(RecordEntity(babyId = babyId, recordTypeId = 1, startAt = at(5), value = "old.jpg"))
            repos.records.insertRecord(RecordEntity(babyId = babyId, recordTypeId = 1, startAt = at(1), value = "new.jpg"))
            repos.records.insertRecord(RecordEntity(babyId = babyId, recordTypeId = 9, startAt = at(1), note = "日记"))
        }
        val vm = TimelineViewModel2(repos.records, repos.babies, VideoMetadataExtractor(repos.context))
        val state = await({ vm.uiState.value }) { it.mediaRecords.size == 2 }
        assertEquals(listOf("new.jpg", "old.jpg"), state.mediaRecords.map { it.value })
    }
}
