/*
 * Dispose handler that releases the captured ExoPlayer when its effect is disposed; the variant
 * only decides whether a null player is tolerated.
 */
package app.solnodor.ui;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.compose.runtime.DisposableEffectResult;

public final class PlayerDisposer implements DisposableEffectResult {
    public final int variant;
    public final ExoPlayer player;

    public PlayerDisposer(ExoPlayer player, int variant) {
        this.variant = variant;
        this.player = player;
    }

    @Override
    public final void dispose() {
        switch (this.variant) {
            case 0:
                ExoPlayer exoPlayer = this.player;
                // Variants 0 and 1 accept a null player and then do nothing.
                if (exoPlayer != null) {
                    exoPlayer.release();
                }
                return;
            case 1:
                ExoPlayer exoPlayer2 = this.player;
                if (exoPlayer2 != null) {
                    exoPlayer2.release();
                }
                return;
            default:
                // Any other variant calls release directly, so it must be built with a non-null
                // player or dispose throws NullPointerException.
                this.player.release();
                return;
        }
    }
}
