/*
 * Suspend lambda whose body only hands $result to PageScreenKt.throwFailure and then completes
 * with Unit, without suspending. invoke builds a fresh copy through create, carrying over the
 * captured state, and runs it at once.
 */
package app.mediaviewer;

import androidx.compose.runtime.MutableState;

import app.chart.ui.PageScreenKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Coroutine body with no work to do
public final class EmptyCoroutineLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $imageLoading;

    public EmptyCoroutineLambda(MutableState $imageLoading, Continuation continuation) {
        // Arity 2: the CoroutineScope and the Continuation that invoke receives.
        super(2, continuation);
        this.$imageLoading = $imageLoading;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmptyCoroutineLambda($imageLoading, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The first argument is cast to CoroutineScope, so anything else throws ClassCastException
        // before the body runs; create itself ignores it.
        return ((EmptyCoroutineLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PageScreenKt.throwFailure($result);
        return Unit.INSTANCE;
    }
}
