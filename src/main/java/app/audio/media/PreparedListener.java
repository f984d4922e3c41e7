/*
 * Finishes asynchronous preparation: it updates two boolean states and an int state, then starts
 * playback and raises a third boolean state. In PlaybackToggle these mark the player ready, clear
 * the busy flag, store the duration and mark it playing.
 */
package app.audio.media;

import android.media.MediaPlayer;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final MutableState<Boolean> playingState;
    public final MutableState<Boolean> readyState;
    public final MutableIntState onPrepared;
    public final MutableState<Boolean> playbackSpeed;

    public PreparedListener(MutableState<Boolean> playingState, MutableState<Boolean> readyState, MutableIntState onPrepared, MutableState<Boolean> playbackSpeed) {
        this.playingState = playingState;
        this.readyState = readyState;
        this.onPrepared = onPrepared;
        this.playbackSpeed = playbackSpeed;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        this.playingState.setValue(true);
        this.readyState.setValue(false);
        // Duration in whole seconds.
        this.onPrepared.setIntValue(player.getDuration() / 1000);
        player.start();
        this.playbackSpeed.setValue(true);
    }
}
