/*
 * Coroutine body that keeps a MediaPlayer in step with a Boolean playing state. create copies the
 * captured config, player and state into a new run, and invoke starts that run. invokeSuspend does
 * the work once, without suspending. When the state is true, the player starts only if the
 * config's getBgmType is not 0. When it is false, the player pauses only if it is playing.
 */
package app.archive;

import android.media.MediaPlayer;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class MediaPlaybackToggle extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MediaPlayer $player;
    public final MutableState<Boolean> $playingState;
    public final SlideshowConfig this$0;

    public MediaPlaybackToggle(SlideshowConfig slideshowConfig, MediaPlayer mediaPlayer, MutableState<Boolean> mutableState, Continuation continuation) {
        super(2, continuation);
        this.this$0 = slideshowConfig;
        this.$player = mediaPlayer;
        this.$playingState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MediaPlaybackToggle(this.this$0, this.$player, this.$playingState, continuation);
    }

    @Override // p5.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((MediaPlaybackToggle) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        boolean playing;
        // Reading the state is guarded on its own. If the read throws, the run ends with Unit and
        // no player call is made.
        try {
            playing = this.$playingState.getValue();
        } catch (Exception e6) {
            return Unit.INSTANCE;
        }
        try {
            if (playing) {
                // A bgm type of 0 leaves the player untouched, even while playing is true.
                if (this.this$0.getBgmType() != 0) {
                    this.$player.start();
                }
            } else if (this.$player.isPlaying()) {
                this.$player.pause();
            }
        } catch (Exception e6) {
            // playback errors are ignored
        }
        return Unit.INSTANCE;
    }
}
