/*
 * Click handler for an audio item that plays the file at path. While the busy state is true, each
 * tap is ignored. Otherwise a tap either builds a new MediaPlayer and prepares it asynchronously,
 * or pauses or resumes the prepared one. The first branch wires up PreparedListener,
 * CompletionListener and ErrorListener with the shared states, so the player's callbacks clear the
 * busy flag, mark the player ready or playing, and record duration. The same MutableState objects
 * fill different roles in those classes, so a state's field name differs between them.
 */
package app.audio.media;

import android.media.MediaPlayer;
import android.util.Log;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlaybackToggle implements Function0 {
    public final boolean looping;
    public final MutableIntState onComplete;
    public final MutableIntState onPrepared;
    public final MutableState<Boolean> playingState;
    public final MutableState<Boolean> readyState;
    public final MutableState<Boolean> statusState;
    public final MutableState<Boolean> icon;
    public final String path;
    public final MutableState<MediaPlayer> name;

    public PlaybackToggle(String path, MutableState<Boolean> icon, MutableState<MediaPlayer> name, MutableState<Boolean> readyState, MutableIntState onPrepared, MutableState<Boolean> playingState, MutableIntState onComplete, boolean looping, MutableState<Boolean> statusState) {
        this.path = path;
        this.icon = icon;
        this.name = name;
        this.readyState = readyState;
        this.onPrepared = onPrepared;
        this.playingState = playingState;
        this.onComplete = onComplete;
        this.looping = looping;
        this.statusState = statusState;
    }

    @Override
    public final Object invoke() {
        String path = this.path;
        MutableIntState onPrepared = this.onPrepared;
        MutableIntState onComplete = this.onComplete;
        boolean looping = this.looping;
        MutableState<Boolean> statusState = this.statusState;
        MutableState<Boolean> icon = this.icon;
        // icon acts as a busy flag. It is set below before preparing starts and cleared by
        // PreparedListener, by ErrorListener or by the catch block, so taps during asynchronous
        // preparation do nothing.
        if (!icon.getValue()) {
            MutableState<MediaPlayer> name = this.name;
            MutableState<Boolean> playingState = this.playingState;
            MutableState<Boolean> readyState = this.readyState;
            // Without a prepared player, create one; otherwise toggle between pause and play.
            if (name.getValue() == null || !readyState.getValue()) {
                icon.setValue(true);
                MediaPlayer previous = name.getValue();
                // A player left from an earlier attempt that never became ready is released before
                // a new one is built, so its native resources are not held twice.
                if (previous != null) {
                    previous.release();
                    name.setValue(null);
                }
                MediaPlayer player = null;
                try {
                    player = new MediaPlayer();
                    player.setDataSource(path);
                    // Argument order gives states other roles. PreparedListener sets readyState
                    // and playingState true and clears icon. CompletionListener clears
                    // playingState and zeroes onComplete. ErrorListener clears icon and
                    // playingState and may raise statusState.
                    player.setOnPreparedListener(new PreparedListener(readyState, icon, onPrepared, playingState));
                    player.setOnCompletionListener(new CompletionListener(playingState, onComplete));
                    player.setOnErrorListener(new ErrorListener(looping, icon, playingState, statusState));
                    player.prepareAsync();
                    // Stored only after prepareAsync returns; if any step throws, name stays
                    // null and the next tap retries.
                    name.setValue(player);
                } catch (Exception e) {
                    Log.e("AudioPlayer", "Failed to create MediaPlayer", e);
                    // player is non-null here only if the constructor succeeded, so a half-built
                    // player is released rather than left open.
                    if (player != null) {
                        player.release();
                    }
                    // Clearing the busy flag lets the next tap retry.
                    icon.setValue(false);
                }
            } else if (playingState.getValue()) {
                MediaPlayer mediaPlayer = name.getValue();
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                }
                playingState.setValue(false);
            } else {
                MediaPlayer mediaPlayer = name.getValue();
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                }
                playingState.setValue(true);
            }
        }
        return Unit.INSTANCE;
    }
}
