/*
 * Mirrors the controller's isPlaying flow into the ui state, casting each emitted value to Boolean
 * before copying it in.
 */
package app.audio

import kotlinx.coroutines.CoroutineScope

class CollectPlaybackStateJob(private val viewModel: BabyAudioPlayerViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * 收集播放状态
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.playerController.isPlaying.collect { isPlaying ->
            viewModel._uiState.value =
                viewModel._uiState.value.copy(isPlaying = isPlaying as Boolean)
        }
    }
}
