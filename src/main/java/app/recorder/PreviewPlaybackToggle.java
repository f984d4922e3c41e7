/*
 * Play/pause and reset actions for previewing a recording, working over three shared states: a
 * Boolean playing flag, the current MediaPlayer and the file path. Kind 0 pauses when playing.
 * Otherwise it releases any old player and plays a new one from the path. Any other kind releases
 * the player and clears all three states. Because a paused player is released on the next tap and
 * replaced, playing again starts from the beginning instead of resuming.
 */
package app.recorder;

import android.media.MediaPlayer;
import android.util.Log;

import clicks.DebouncedClickActionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class PreviewPlaybackToggle implements Function0 {
    public final int kind;
    public final MutableState isPlaying;
    public final MutableState playerHolder;
    public final MutableState sourcePath;

    public PreviewPlaybackToggle(MutableState isPlaying, MutableState playerHolder, MutableState sourcePath,
            int kind) {
        this.kind = kind;
        this.isPlaying = isPlaying;
        this.playerHolder = playerHolder;
        this.sourcePath = sourcePath;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableState isPlaying = this.isPlaying;
                MutableState playerHolder = this.playerHolder;
                State sourcePath = this.sourcePath;
                long currentTimeMillis = System.currentTimeMillis();
                // Ignore repeated taps within 100 ms.
                if (currentTimeMillis - DebouncedClickActionKt.lastClickTime > 100) {
                    DebouncedClickActionKt.lastClickTime = currentTimeMillis;
                    // isPlaying must hold a non-null Boolean, or unboxing throws before anything
                    // else happens.
                    if (((Boolean) isPlaying.getValue()).booleanValue()) {
                        MediaPlayer value = (MediaPlayer) playerHolder.getValue();
                        if (value != null) {
                            value.pause();
                        }
                        // The paused player stays in playerHolder until the next play tap releases
                        // it.
                        isPlaying.setValue(Boolean.FALSE);
                    } else {
                        MediaPlayer player = null;
                        try {
                            MediaPlayer value = (MediaPlayer) playerHolder.getValue();
                            if (value != null) {
                                value.release();
                            }
                            player = new MediaPlayer();
                            // A null or unreadable path throws here. The catch releases the new
                            // player and logs, which leaves isPlaying and playerHolder as they were.
                            player.setDataSource((String) sourcePath.getValue());
                            // The listener sets isPlaying back to false at the end of the file, so
                            // the next tap takes the play path again.
                            player.setOnCompletionListener(new PlaybackCompletionListener(isPlaying));
                            // prepare is synchronous, so the caller waits until the file is ready
                            // to play.
                            player.prepare();
                            player.start();
                            // The new player is stored and the flag set only after start succeeds.
                            playerHolder.setValue(player);
                            isPlaying.setValue(Boolean.TRUE);
                        } catch (Exception e) {
                            if (player != null) {
                                player.release();
                            }
                            Log.e("AudioRecorder", "Preview playback failed", e);
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                // Not debounced. Because it clears sourcePath, a later play tap reaches
                // setDataSource with null, fails and logs until a new path is stored.
                MediaPlayer current = (MediaPlayer) this.playerHolder.getValue();
                if (current != null) {
                    current.release();
                }
                this.isPlaying.setValue(Boolean.FALSE);
                this.playerHolder.setValue(null);
                this.sourcePath.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
