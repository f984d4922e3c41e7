/*
 * Handles ExoPlayer events for one record's video and mirrors the playback state into Compose
 * state. Reaching ready adds the record to the archived set in the view model's UI state, and
 * reaching the end rewinds and pauses. On an error it requests a download for the current URI. If
 * the failing URI was the record's sourceUri, it retries once with valueEn, where http is
 * rewritten to https.
 */
package app.mediaviewer

import android.util.Log
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.flow.update

class PlayerListener(
    private val viewModel: RecordViewModel,
    private val record: com.lorvera.solnodor.data.local.entity.RecordEntity,
    private val player: ExoPlayer,
    private val playbackState: androidx.compose.runtime.MutableState<Int>,
    private val isPlaying: androidx.compose.runtime.MutableState<Boolean>,
    private val videoUri: androidx.compose.runtime.MutableState<android.net.Uri>,
    private val usedFallback: androidx.compose.runtime.MutableState<Boolean>
) : Player.Listener {
    override fun onPlaybackStateChanged(state: Int) {
        playbackState.value = state
        if (state == Player.STATE_READY) {
            val recId = record.id
            viewModel.mutableState.update {
                // Set union, so repeated READY events leave a single entry.
                it.copy(archivedRecordIds = it.archivedRecordIds + recId)
            }
        }
        if (state == Player.STATE_ENDED) {
            player.seekTo(0)
            player.pause()
            // Clearing isPlaying (VideoRecordContent's state) puts the viewer back on its thumbnail.
            isPlaying.value = false
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        // Null when valueEn is null, which skips the retry below.
        val fallbackUri = record.valueEn?.replace("http://", "https://")
        Log.e("MediaViewer", "Player Error: ${error.errorCodeName} (${error.errorCode})", error)
        viewModel.downloadIfNeeded(videoUri.value.toString(), record.id)

        // Once usedFallback is set, a failing fallback no longer retries; later errors only log
        // and request a download.
        if (!usedFallback.value && !record.sourceUri.isNullOrEmpty() && videoUri.value.toString() == record.sourceUri && !fallbackUri.isNullOrEmpty()) {
            usedFallback.value = true
            videoUri.value = android.net.Uri.parse(fallbackUri)
            player.setMediaItem(androidx.media3.common.MediaItem.fromUri(videoUri.value))
            player.prepare()
            player.play()
        }
    }
}
