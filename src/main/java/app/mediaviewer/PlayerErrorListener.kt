/*
 * Logs Media3 playback errors under the SimpleMediaViewer tag, with the exception attached;
 * changes in playing and playback state are ignored.
 */
package app.mediaviewer

import android.util.Log
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

class PlayerErrorListener : Player.Listener {
    override fun onPlayerError(error: PlaybackException) {
        Log.e("SimpleMediaViewer", "Player Error: ${error.message}", error)
    }
    override fun onIsPlayingChanged(isPlaying: Boolean) {}
    override fun onPlaybackStateChanged(playbackState: Int) {}
}
