/*
 * Mirrors MediaController events into AudioPlayerManager's state flows: buffering, duration,
 * playing flag, position, current track and error text. When playback ends it calls playNextDay to
 * advance. While playing, a coroutine polls the position every 500 ms.
 */
package app.audio

import android.util.Log
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import java.time.LocalDate
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class PlayerEventListener(
    private val manager: AudioPlayerManager,
    private val controller: MediaController
) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        manager.mutableBuffering.value = playbackState == Player.STATE_BUFFERING
        when (playbackState) {
            Player.STATE_READY -> {
                // Duration is negative while unknown, so it is clamped to zero for observers.
                manager.mutableDuration.value = controller.duration.coerceAtLeast(0L)
            }
            Player.STATE_ENDED -> {
                // The ended state means the queue has run out, so the next day is requested here.
                manager.playNextDay()
            }
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        manager.mutablePlaying.value = isPlaying
        if (isPlaying) {
            // Any earlier poller is cancelled first so that two loops never update the position
            // together.
            manager.playbackJob?.cancel()
            manager.playbackJob = null
            manager.playbackJob = manager.scope.launch {
                // This loops until the job is cancelled when playback stops, and it reads
                // manager.mediaController rather than this listener's controller.
                while (true) {
                    manager.mediaController?.let { ctrl ->
                        manager.mutablePosition.value = ctrl.currentPosition.coerceAtLeast(0L)
                    }
                    delay(500L)
                }
            }
        } else {
            manager.playbackJob?.cancel()
            manager.playbackJob = null
        }
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        val mediaId = mediaItem?.mediaId
        // Tracks are matched by id as text against mediaId; a null item or no match sets the
        // current track to null.
        val track = manager.playlist.value.find { it.id.toString() == mediaId }
        manager.mutableCurrentTrack.value = track
        manager.mutableDuration.value = controller.duration.coerceAtLeast(0L)

        track?.let { t ->
            // Year and month of the track are read but not stored
            try {
                val localDate = LocalDate.parse(t.recordedDate)
                localDate.year
                localDate.monthValue
            } catch (e: Exception) {
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        // The message may be null, and it is published for observers of errorFlow.
        manager.errorFlow.value = error.message
        Log.e("BabyAudioRightsCheck", "❌ ExoPlayer Playback Error: ${error.message}, code=${error.errorCodeName}", error)
    }

}
