/*
 * Coroutine body that reads the current AudioPlayerUiState from a Compose MutableState and
 * finishes without suspending. create builds a fresh instance bound to the same state, and invoke
 * runs that instance's invokeSuspend at once and returns Unit.
 */
package app.audio;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import com.lorvera.solnodor.data.remote.dto.BabyAudioDto;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PlaybackStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState stateFlow;

    public PlaybackStateLambda(MutableState stateFlow, Continuation continuation) {
        // The 2 is the lambda's arity, matching the scope and continuation arguments that
        // Function2 receives.
        super(2, continuation);
        this.stateFlow = stateFlow;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlaybackStateLambda(stateFlow, continuation);
    }

    @Override
    public final Object invoke(Object coroutine, Object continuation) {
        // A new instance is made per call, so each run gets its own continuation instead of
        // reusing this one.
        PlaybackStateLambda playbackstatelambda =
                (PlaybackStateLambda) create((CoroutineScope) coroutine, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        playbackstatelambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any state is read.
        ResultKt.throwOnFailure(obj);
        State state = stateFlow;
        ((AudioPlayerUiState) state.getValue()).getTracks().size();
        boolean isPlaying = ((AudioPlayerUiState) state.getValue()).isPlaying();
        BabyAudioDto track = ((AudioPlayerUiState) state.getValue()).getCurrentTrack();
        // getCurrentTrack can return null, so the date is only read when a track exists.
        if (track != null) {
            track.getRecordedDate();
        }
        return Unit.INSTANCE;
    }


}
