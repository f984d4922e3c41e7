/*
 * Coroutine body that sets a Compose boolean state to true.
 */
package app.diary.ui2;

import androidx.compose.runtime.MutableState;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class VisibilityUpdater extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MutableState visibleState;

    public VisibilityUpdater(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.visibleState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance holding the same state object, since a SuspendLambda
        // keeps per-run state.
        return new VisibilityUpdater(this.visibleState, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // invoke runs the copy straight away and returns Unit whatever invokeSuspend returns.
        VisibilityUpdater updater = (VisibilityUpdater) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Writing TRUE is the whole effect; if the state already holds true, its value stays the
        // same.
        Boolean value = Boolean.TRUE;
        this.visibleState.setValue(value);
        return Unit.INSTANCE;
    }
}
