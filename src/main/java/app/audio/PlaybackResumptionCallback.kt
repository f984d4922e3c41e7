/*
 * Answers every playback resumption request from a controller at once, with an empty media item
 * list, start index 0 and start position 0.
 */
package app.audio

import androidx.media3.session.MediaSession
import app.concurrent.FutureUtils
import com.google.common.util.concurrent.ListenableFuture

class PlaybackResumptionCallback : MediaSession.Callback {
    override fun onPlaybackResumption(
        mediaSession: MediaSession,
        controller: MediaSession.ControllerInfo
    ): ListenableFuture<MediaSession.MediaItemsWithStartPosition> {
        return FutureUtils.immediate(MediaSession.MediaItemsWithStartPosition(emptyList(), 0, 0L))
    }
}
