/*
 * On each current-baby id emission, resets the search view model's paging and results, then loads
 * the birth date and schedules a search for that id.
 */
package app.diary.ui2

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

internal class CurrentBabyObserver(
    private val viewModel: SearchViewModel
) {
    suspend fun observe() {
        viewModel.currentBabyManager.currentBabyIdFlow.collectLatest { id ->
            if (viewModel.selectedBabyId == id && viewModel.selectedBabyId != null) return@collectLatest

            viewModel.mutableState.update { it.copy(dateGroups = emptyList(), isLoading = true) }
            viewModel.offset = 0
            viewModel.limit = 0
            viewModel.page = 0
            viewModel.lastSearchAt = 0L
            viewModel.results = emptyList()

            viewModel.loadBirthDate(id)
            viewModel.scheduleSearch(id)
            // Set last, so the skip check above compares against the id whose load has already
            // started.
            viewModel.selectedBabyId = id
        }
    }
}
