/*
 * When playback reaches its end, sets the shared playing state to false and leaves the MediaPlayer
 * itself unreleased.
 */
package app.recorder;

import android.media.MediaPlayer;
import androidx.compose.runtime.MutableState;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MutableState playbackState;

    public PlaybackCompletionListener(MutableState playbackState) {
        this.playbackState = playbackState;
    }

    @Override public final void onCompletion(MediaPlayer mediaPlayer) {
        Boolean finished = Boolean.FALSE;
        playbackState.setValue(finished);
    }
}
