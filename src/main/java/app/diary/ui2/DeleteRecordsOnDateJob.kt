/*
 * Deletes the given records one at a time through the view model's repository. It then removes the
 * date from the summary's duplicate dates and empties its resolving list.
 */
package app.diary.ui2

import com.lorvera.solnodor.data.local.entity.RecordEntity
import java.time.LocalDate
import kotlinx.coroutines.flow.update

class DeleteRecordsOnDateJob(
    private val records: ArrayList<RecordEntity>,
    private val viewModel: HomeViewModel,
    private val date: LocalDate,
) {

    suspend fun run() {
        // Deletions run in sequence; an exception from one stops the rest and skips the state
        // update.
        for (record in records) {
            viewModel.recordRepository.deleteRecord(record)
        }
        val summaryState = viewModel._summaryState
        // The remaining dates are computed once, before the state update
        val remainingDates = summaryState.value.duplicateSummaryDates.filter { it != date }
        summaryState.update { state ->
            state.copy(
                duplicateSummaryDates = remainingDates,
                resolvingSummaries = emptyList()
            )
        }
    }
}
