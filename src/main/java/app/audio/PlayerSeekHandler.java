/*
 * Callback for two player controls, chosen by kind. With 0 it seeks playback to a float position;
 * any other value calls toggleRepeatMode on the view model.
 */
package app.audio;

import androidx.media3.session.MediaController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlayerSeekHandler implements Function1 {
    public final int kind;

    public PlayerSeekHandler(BabyAudioPlayerViewModel viewMoel, int kind) {
        this.kind = kind;
        this.this$0 = viewMoel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // The float is truncated toward zero, so 1234.9 becomes 1234.
                long l1 = (long) ((Float) obj).floatValue();
                AudioPlayerManager controller = this$0.getPlayerController();
                MediaController mediaController = controller.getMediaController();
                // With no media controller the seek is skipped. The stored position below is still
                // updated, so observers see the new value either way.
                if (mediaController != null) {
                    mediaController.seekTo(l1);
                }
                Long position = l1;
                controller.getMutablePosition().setValue(position);
                return Unit.INSTANCE;
            default:
                boolean s = ((Boolean) obj).booleanValue();
                this$0.toggleRepeatMode();
                return Unit.INSTANCE;

        }

    }

    public final BabyAudioPlayerViewModel this$0;
}
