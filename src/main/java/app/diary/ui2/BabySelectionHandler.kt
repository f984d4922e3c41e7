/*
 * Reloads the view model's baby data when a selected id differs from the last one handled, or when
 * none has been handled yet. Records refresh on an IO coroutine, while the other loads run on the
 * calling thread.
 */
package app.diary.ui2

import androidx.lifecycle.viewModelScope
import com.lorvera.solnodor.data.local.entity.BabyEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BabySelectionHandler(private val viewModel: HomeViewModel) {
    fun handleBabySelection(pair: Pair<BabyEntity?, Long>) {
        val baby = pair.first
        val id = pair.second
        if (viewModel.lastBabyId == null || viewModel.lastBabyId != id || viewModel.lastBabyId == null) {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.refreshRecords()
            }
            viewModel.loadBabyData(id)
            viewModel.lastRefreshTime = System.currentTimeMillis()
            // Storing the id makes a later call with the same id skip every reload.
            viewModel.lastBabyId = id
            viewModel.loadBabyMemories()
            viewModel.loadBabyRecords()
            viewModel.loadBabyHistory()
        }
    }
}
