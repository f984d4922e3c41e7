/*
 * Resets two Compose states when a MediaPlayer reaches the end of its media. The boolean state
 * becomes false and the int state becomes zero, so any composable reading them recomposes.
 */
package app.audio.media;

import android.media.MediaPlayer;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final MutableState<Boolean> onComplete;
    public final MutableIntState popupMenuState;

    public CompletionListener(MutableState<Boolean> onComplete, MutableIntState popupMenuState) {
        this.onComplete = onComplete;
        this.popupMenuState = popupMenuState;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        this.onComplete.setValue(false);
        this.popupMenuState.setIntValue(0);
    }
}
