/*
 * Handles MediaPlayer errors by logging them and clearing two boolean states. When the constructor
 * flag is set and the error matches one of three codes, it also raises a third state.
 */
package app.audio.media;

import android.media.MediaPlayer;
import android.util.Log;

import androidx.compose.runtime.MutableState;

public final class ErrorListener implements MediaPlayer.OnErrorListener {
    public final MutableState<Boolean> name;
    public final MutableState<Boolean> onComplete;
    public final MutableState<Boolean> playbackSpeed;
    public final boolean viewModel;

    public ErrorListener(boolean viewModel, MutableState<Boolean> onComplete, MutableState<Boolean> name, MutableState<Boolean> playbackSpeed) {
        this.viewModel = viewModel;
        this.onComplete = onComplete;
        this.name = name;
        this.playbackSpeed = playbackSpeed;
    }

    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        Log.e("AudioPlayer", "MediaPlayer error: what=" + what + " extra=" + extra);
        this.onComplete.setValue(false);
        this.name.setValue(false);
        // Server died, I/O error or malformed media.
        if (this.viewModel && (what == 100 || extra == -1004 || extra == -1007)) {
            this.playbackSpeed.setValue(true);
        }
        // Returning true marks the error as handled, so MediaPlayer does not go on to call its
        // completion listener.
        return true;
    }
}
