package app.audio

import android.content.Context
import com.lorvera.solnodor.data.remote.dto.BabyAudioDto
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
                if (track != null) rememberTrack(track)
            }
        }
    }

    // As the player's state collector (PlayerStateCollector, kind 1) does: the trial-end audio
    // (ids 999999 and -999) without the audio right opens the payment selector and ends the
    // trial; any other track is remembered per baby ("LastPlayedDate_<babyId>") as the day the
    // next load resumes from.
    private fun rememberTrack(track: BabyAudioDto) {
        val state = viewModel._uiState
        if (track.id == 999999L || track.id == -999L) {
            if (!state.value.hasAudioRight) {
                state.value = state.value.copy(showPaymentSelector = true, isTrialEnded = true)
            }
        } else {
            viewModel.context.getSharedPreferences("audio_player_resume", Context.MODE_PRIVATE).edit()
                .putString("LastPlayedDate_" + track.babyId, track.recordedDate).apply()
            state.value = state.value.copy(lastPlayedDate = track.recordedDate)
        }
    }
}
