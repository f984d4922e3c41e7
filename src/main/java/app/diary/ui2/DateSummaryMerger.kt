/*
 * Merges one date's records into the current baby's summaries in the repository, then clears that
 * date from the pending duplicate-summary state.
 */
package app.diary.ui2

import java.time.LocalDate
import com.lorvera.solnodor.data.repository.getCurrentBabyId
import kotlinx.coroutines.flow.update

class DateSummaryMerger(private val viewModel: HomeViewModel, private val date: LocalDate, private val records: List<*>) {
    suspend operator fun invoke() {
        // Runs first; if it throws, the lines below never run and the summary state keeps this
        // date.
        viewModel.recordRepository.mergeSummariesForDate(
            viewModel.currentBabyManager.getCurrentBabyId(),
            date,
            records.filterIsInstance<com.lorvera.solnodor.data.local.entity.RecordEntity>()
        )
        // Reads a snapshot before updating, so only this date is dropped and the other duplicate
        // dates stay pending; the resolving list is emptied as well.
        val remainingDates = viewModel.summaryState.value.duplicateSummaryDates.filter { it != date }
        viewModel.summaryState.update { state ->
            state.copy(duplicateSummaryDates = remainingDates, resolvingSummaries = emptyList())
        }
    }
}
