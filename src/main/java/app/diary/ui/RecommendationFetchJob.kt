package app.diary.ui

import kotlinx.coroutines.flow.update

/**
 * Fetches the layout templates recommended for the selected photos (server ids) and the text
 * block's vertical offset (DailyPageViewModel.syncRecords).
 */
internal class RecommendationFetchJob(
    private val viewModel: DailyPageViewModel,
    private val recordIds: List<Long>,
    private val vOffset: Float?
) {
    suspend operator fun invoke() {
        viewModel.stateFlow.update { it.copy(isLoadingRecommendations = true, error = null) }
        viewModel.dailyPageRepository.getRecommendations(recordIds, vOffset)
            .onSuccess { response ->
                viewModel.stateFlow.update { it.copy(isLoadingRecommendations = false, recommendations = response) }
            }
            .onFailure { e ->
                viewModel.stateFlow.update { it.copy(isLoadingRecommendations = false, error = e.message) }
            }
    }
}

/**
 * After a forward date shift (DailyPageViewModel.shiftDate) the photos still selected get fresh
 * recommendations.
 */
internal class RecommendationRecordsJob(
    private val viewModel: DailyPageViewModel,
    private val diffInDays: Int
) {
    suspend operator fun invoke() {
        val state = viewModel.stateFlow.value
        val ids = state.selectedPhotos.map { it.serverId }.filter { it > 0 }
        if (ids.isEmpty()) return
        RecommendationFetchJob(viewModel, ids, state.mixedPageVOffset)()
    }
}
