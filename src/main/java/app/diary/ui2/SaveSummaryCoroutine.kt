/*
 * Saves a day's summary for the current baby, clears that day's draft and closes the editor. It
 * then launches a sync on the IO dispatcher in the given scope and does not wait for it.
 */
package app.diary.ui2

import com.lorvera.solnodor.ui.model.DateGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun saveSummary(
    scope: CoroutineScope,
    viewModel: SummaryViewModel,
    group: DateGroup,
    summary: String,
) {
    viewModel.recordRepository.saveDailySummary(viewModel.babyManager.currentBabyId, group.date, summary)
    viewModel.draftManager.clearDraft(viewModel.babyManager.currentBabyId, group.date)
    viewModel.resetEditing()
    scope.launch(Dispatchers.IO) {
        syncRecords(viewModel)
    }
}
