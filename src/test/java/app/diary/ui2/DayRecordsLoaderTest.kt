/*
 * Stores three records around one day, runs DayRecordsLoader as a child coroutine of runBlocking,
 * and waits for the attachment map to fill before checking the view model's state.
 */
package app.diary.ui2

import app.diary.DiaryTest
import com.lorvera.solnodor.data.local.entity.RecordEntity
import java.time.LocalDate
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The day screen's load: DayRecordsLoader hands a day's records to the view model (through
 * EventCollector), without the day's photos (type 1) and without other days' records.
 */
class DayRecordsLoaderTest : DiaryTest() {
    @Test
    fun aDaysRecordsReachTheDayScreen() = runBlocking {
        // The third record goes on the day before this one, so it must not be loaded.
        val day = LocalDate.now().minusDays(2)
        val babyId = repos.baby()
        val rolled = repos.db.recordDao().insert(RecordEntity(babyId = babyId, recordTypeId = 9, startAt = repos.at(day, 10), note = "第一次翻身"))
        repos.db.recordDao().insert(RecordEntity(babyId = babyId, recordTypeId = 1, startAt = repos.at(day, 11), sourceUri = "/p.jpg"))
        repos.db.recordDao().insert(RecordEntity(babyId = babyId, recordTypeId = 9, startAt = repos.at(day.minusDays(1), 10), note = "喝了米糊"))
        val vm = TimelineViewModel(repos.records)

        // Runs in runBlocking's scope, which waits for its children, so the load is cancelled once
        // the result is in.
        val load = launch { DayRecordsLoader(vm, day, babyId).load(this) }
        // A non-empty attachment map marks the load as done; the timeout fails the test instead of
        // hanging.
        withTimeout(10_000) { vm.mutableAttachmentMap.first { it.isNotEmpty() } }
        load.cancel()

        assertEquals(listOf(rolled), vm.uiState.value.map { it.id })
        assertEquals(false, vm.isLoading.value)
        // The kept record maps to an empty list, so the same day's photo is not attached to it.
        assertEquals(mapOf(rolled to emptyList<RecordEntity>()), vm.mutableAttachmentMap.value)
    }
}
