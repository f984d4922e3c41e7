package app.account.screens

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of a Me-page preference flow (kind 0: the photo grid column count, MePhotoColumnsCollector).
 * Like LoginViewModel's own collectors it ignores the value and rebuilds the state from session storage.
 */
internal class MeFlowCollector(
    private val viewModel: LoginViewModel,
    private val kind: Int,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        viewModel.refreshUiState(null)
    }
}
