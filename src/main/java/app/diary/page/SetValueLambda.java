/*
 * A suspend lambda that, when run, replaces the value of a captured MutableState with
 * NullValue.INSTANCE. invoke creates a fresh instance sharing the same state and runs the body at
 * once.
 */
package app.diary.page;

import androidx.compose.runtime.MutableState;

import collections.NullValue;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.chart.ui.PageScreenKt;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

public final class SetValueLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $state;

    public SetValueLambda(MutableState state, Continuation continuation) {
        super(2, continuation);

        this.$state = state;

    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // The new instance receives the same state reference, so the write below lands in the
        // caller's state.
        return new SetValueLambda($state, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The value argument p1 is not used. Only the continuation reaches the new instance.
        return ((SetValueLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // PageScreenKt.throwFailure is called with the resume value before the state is written,
        // so the write happens only if that call returns normally.
        PageScreenKt.throwFailure(value);
        // The state holds NullValue.INSTANCE afterwards, not a Java null.
        this.$state.setValue(NullValue.INSTANCE);
        return Unit.INSTANCE;
    }
}
