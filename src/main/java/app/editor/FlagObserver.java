/*
 * Coroutine body, built over a boolean and a Compose State holding an EditorUiState, that reads
 * the current state when it runs. create copies the captured values onto a new continuation.
 * invoke builds such a copy, runs its body once directly with Unit, and returns Unit.
 */
package app.editor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.State;

public final class FlagObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $enabled;
    public final State $state;

    public FlagObserver(boolean z6, State v, Continuation continuation) {
        super(2, continuation);
        this.$enabled = z6;
        this.$state = v;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FlagObserver(this.$enabled, this.$state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Expects a CoroutineScope and a Continuation; arguments of other types fail these casts.
        FlagObserver flagObserver = (FlagObserver) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        flagObserver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any state is read.
        kotlin.ResultKt.throwOnFailure(obj);
        // The flag is read but not acted on.
        boolean originalDataCaptured = ((EditorUiState) this.$state.getValue()).getOriginalDataCaptured();
        return Unit.INSTANCE;
    }
}
