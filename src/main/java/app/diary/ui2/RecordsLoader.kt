/*
 * Marks state as loading, finds the current baby id, then hands each emission of that baby's
 * records to a new RecordStateUpdater.
 */
package app.diary.ui2

import com.lorvera.solnodor.data.repository.getCurrentBabyId
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

internal class RecordsLoader(
    private val viewModel: TimelineViewModel2
) {
    suspend fun load() {
        viewModel.mutableState.update { it.copy(isLoading = true) }
        val babyId = viewModel.currentBabyManager.getCurrentBabyId()
        // collectLatest cancels an unfinished update when newer records arrive. load keeps
        // suspending for as long as the flow stays open.
        viewModel.recordRepository.getRecordsForBaby(babyId).collectLatest { records ->
            RecordStateUpdater(viewModel).update(records)
        }
    }
}
