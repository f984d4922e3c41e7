/*
 * Copies each position the player controller emits into positionMs of the view model's ui state,
 * replacing the previous value.
 */
package app.audio

import kotlinx.coroutines.CoroutineScope

class CollectProgressJob(private val viewModel: BabyAudioPlayerViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * 收集进度更新
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.playerController.position.collect { progress ->
            viewModel._uiState.value =
                viewModel._uiState.value.copy(positionMs = progress)
        }
    }
}
