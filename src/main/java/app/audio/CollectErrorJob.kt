/*
 * Collects the player controller's errorFlow and copies each error into the view model's ui state,
 * for as long as the flow emits.
 */
package app.audio

import kotlinx.coroutines.CoroutineScope

class CollectErrorJob(private val viewModel: BabyAudioPlayerViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * 收集错误
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.playerController.errorFlow.collect { error ->
            viewModel._uiState.value =
                viewModel._uiState.value.copy(error = error)
        }
    }
}
