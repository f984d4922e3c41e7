/*
 * Restarts the records load in the view model's scope whenever a different baby id arrives, then
 * stores it as the selected id.
 */
package app.diary.ui2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class BabyIdCollector2(private val viewModel: TimelineViewModel2) {
    suspend fun collect(babyId: Long) {
        val previous = viewModel.selectedBabyId
        // An unchanged id keeps the running load; for example, ids 5 then 5 launch once.
        if (previous == null || previous != babyId || viewModel.selectedBabyId == null) {
            viewModel.loadJob?.cancel()
            viewModel.loadJob = viewModel.viewModelScope.launch { RecordsLoader(viewModel).load() }
            viewModel.selectedBabyId = babyId
        }
    }
}
