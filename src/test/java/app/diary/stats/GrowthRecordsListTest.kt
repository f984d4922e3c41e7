package app.diary.stats

import app.diary.DiaryRepositories
import com.lorvera.solnodor.data.local.entity.BabyEntity
import com.lorvera.solnodor.data.local.entity.RecordEntity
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
 * 统计 > 查看全部 (J24): the growth-record list holds the current baby's height and weight records only,
 * with the baby's birthday for the ages shown beside them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GrowthRecordsListTest {
    private val repos = DiaryRepositories()

    @After
    fun close() = repos.db.close()

    @Test
    fun theGrowthListHoldsTheBabysHeightAndWeightRecords() {
        val today = LocalDate.now()
        val birth = today.minusDays(100)
        fun at(daysAgo: Long) = today.minusDays(daysAgo).atTime(9, 0).atZone(ZoneId.systemDefault()).toInstant()
        runBlocking {
            val babyId = repos.db.babyDao().insert(BabyEntity(userId = 1, name = "小米", birth = birth))
            repos.babies.setCurrentBabyId(babyId)
            repos.records.insertRecord(RecordEntity(babyId = babyId, recordTypeId = 7, startAt = at(20), value = "5.8"))
            repos.records.insertRecord(RecordEntity(babyId = babyId, recordTypeId = 8, startAt = at(10), value = "61"))
            repos.records.insertRecord(RecordEntity(babyId = babyId, recordTypeId = 11, startAt = at(3), note = "发烧"))
        }
        val vm = GrowthRecordsViewModel(repos.records, repos.babies)
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (vm.uiState.value.records.size == 2) break
            Thread.sleep(50)
        }
        assertEquals(setOf("5.8", "61"), vm.uiState.value.records.map { it.value }.toSet())
        assertEquals(birth, vm.uiState.value.babyBirth)
    }
}
