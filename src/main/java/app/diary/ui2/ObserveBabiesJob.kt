/*
 * Sets loading, then rebuilds baby stats for each emitted baby list.
 */
package app.diary.ui2

import kotlinx.coroutines.flow.collectLatest

class ObserveBabiesJob(private val viewModel: HomeViewModel2) {
    suspend fun run() {
        viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(isLoading = true)
        // collectLatest cancels an unfinished rebuild once a newer list arrives.
        viewModel.babyRepository.getAllBabies().collectLatest { babies ->
            BabyStatsCollector(viewModel).run(babies)
        }
    }
}
