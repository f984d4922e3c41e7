package app.audio

import kotlinx.coroutines.CoroutineScope

class CollectTrackChangeJob(private val viewModel: BabyAudioPlayerViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * 收集当前播放曲目变更
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.playerController.currentTrackFlow.collect { trackId ->
            if (trackId == null) {
                viewModel._uiState.value =
                    viewModel._uiState.value.copy(currentTrack = null)
            } else {
                val tracks = viewModel.uiState.value.tracks
                val track = tracks.find { it.id == trackId }
                // An id missing from the loaded tracks keeps the previous currentlyPlaying instead
                // of clearing it, as happens when tracks have not been loaded yet.
                viewModel._uiState.value =
                    viewModel._uiState.value.copy(
                        currentTrack = track
                            ?: viewModel.uiState.value.currentTrack
                    )
            }
        }
    }
}
