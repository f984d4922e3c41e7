package app.recorder;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final V.b0_2 playbackState;

    public PlaybackCompletionListener(V.b0_2 playbackState) {
        this.playbackState = playbackState;
    }

    /**
     * Only the shared flag is cleared; the player is not released here. Because the flag is false,
     * the next toggle builds a fresh player.
     */
    @Override public final void onCompletion(MediaPlayer mediaPlayer) {
        Boolean finished = Boolean.FALSE;
        playbackState.setValue(finished);
    }
}
