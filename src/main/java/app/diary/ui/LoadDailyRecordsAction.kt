/*
 * Loads the current baby's daily records for the chosen date range into the print book state.
 * Records are sorted with first milestones first, then special, then normal, and by date within
 * each group. For book type 200 that is not yet marked successful, it then starts loadPageStats in
 * the view model's scope.
 */
package app.diary.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.time.ZoneId

class LoadDailyRecordsAction(private val viewModel: PrintBookViewModel) {
    suspend operator fun invoke() {
        viewModel._state.update { it.copy(isLoading = true) }; val babyId = viewModel.currentBabyManager.getCurrentBabyId()
        // A babyId of zero or below means no baby is selected. Loading is cleared and the existing
        // record list is left as it was.
        if (babyId <= 0) { viewModel._state.update { it.copy(isLoading = false) }; return }
        val currentState = viewModel._state.value
        val start = currentState.startDate.atStartOfDay(ZoneId.systemDefault()).toInstant()
        // Both bounds use the system time zone. end is the first instant of the day after endDate,
        // so records at any time on endDate fall before it.
        val end = currentState.endDate.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant()
        val records = viewModel.recordRepository.getRecordsForBabyInRange(babyId, start, end)
        fun RecordRole.getSortPriority(): Int = when (this) {
            RecordRole.FIRST_MILESTONE -> 1
            RecordRole.SPECIAL -> 2
            RecordRole.NORMAL -> 3
        }
        val comparator = compareBy<DailyRecordEntity> { it.role.getSortPriority() }
            .thenBy { it.date }
        val sortedRecords = records.sortedWith(comparator)
        viewModel._state.update { it.copy(dailyRecords = sortedRecords, isLoading = false) }
        val bookState = viewModel._state.value
        // The state is read again after the update. loadPageStats runs in a separate coroutine, so
        // invoke returns without waiting for it.
        if (bookState.bookType == 200 && !bookState.isSuccess) { viewModel.viewModelScope.launch { viewModel.loadPageStats() } }
    }
}
