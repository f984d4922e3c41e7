package app.diary.ui2

import app.diary.DiaryRepositories
import com.lorvera.solnodor.data.local.entity.BabyEntity
import com.lorvera.solnodor.data.local.entity.RecordEntity
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The day screen's load: DayRecordsLoader hands a day's records to the view model (through
 * EventCollector), without the day's photos (type 1) and without other days' records.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DayRecordsLoaderTest {
    private val repos = DiaryRepositories()

    @After
    fun close() = repos.db.close()

    @Test
    fun aDaysRecordsReachTheDayScreen() = runBlocking {
        val day = LocalDate.now().minusDays(2)
        fun at(d: LocalDate, hour: Int) = d.atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant()
        val babyId = repos.db.babyDao().insert(BabyEntity(userId = 1, name = "小米"))
        val rolled = repos.db.recordDao().insert(RecordEntity(babyId = babyId, recordTypeId = 9, startAt = at(day, 10), note = "第一次翻身"))
        repos.db.recordDao().insert(RecordEntity(babyId = babyId, recordTypeId = 1, startAt = at(day, 11), sourceUri = "/p.jpg"))
        repos.db.recordDao().insert(RecordEntity(babyId = babyId, recordTypeId = 9, startAt = at(day.minusDays(1), 10), note = "喝了米糊"))
        val vm = TimelineViewModel(repos.records)

        val load = launch { DayRecordsLoader(vm, day, babyId).load(this) }
        withTimeout(10_000) { vm.mutableAttachmentMap.first { it.isNotEmpty() } }
        load.cancel()

        assertEquals(listOf(rolled), vm.uiState.value.map { it.id })
        assertEquals(false, vm.isLoading.value)
        assertEquals(mapOf(rolled to emptyList<RecordEntity>()), vm.mutableAttachmentMap.value)
    }
}
