/*
 * After a short wait, swaps each track's URL for its cached file path and starts playback at the
 * requested date.
 */
package app.audio

import com.lorvera.solnodor.data.repository.getCurrentBabyId
import kotlinx.coroutines.delay

internal suspend fun ResolveCachedAudioPaths(viewModel: BabyAudioPlayerViewModel, targetDate: String) {
    // The delay gives time for the list state to update before the target track is looked up.
    delay(500)
    val freshCacheIndex = viewModel.uiState.value.tracks.indexOfFirst { it.recordedDate == targetDate }
    if (freshCacheIndex == -1) return
    val cBId = viewModel.currentBabyManager.getCurrentBabyId()
    val refreshed = viewModel.uiState.value.tracks.map { t ->
        val file = viewModel.audioRepository.getCachedAudioFile(cBId, t.recordedDate, viewModel.uiState.value.lang)
        if (file != null) t.copy(audioUrl = file.absolutePath) else t
    }
    // Tracks with no cached file keep their original URL.
    if (refreshed.isNotEmpty()) { viewModel.playerController.playTracks(freshCacheIndex, refreshed) }
}
