/*
 * Coroutine body that sets a captured MutableState to false once started and finishes without
 * suspending.
 */
package app.diary.ui2;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

public final class SetFlagFalseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $isActive;

    public SetFlagFalseCoroutine(MutableState isActive, Continuation completion) {
        super(2, completion);
        this.$isActive = isActive;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Builds a fresh instance sharing the same state for each start; the value argument is
        // ignored.
        return new SetFlagFalseCoroutine(this.$isActive, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the fresh instance at once with Unit as the resume value, so the scope argument is
        // only cast, never used.
        return ((SetFlagFalseCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so the state is left unchanged in that case.
        kotlin.ResultKt.throwOnFailure(result);
        this.$isActive.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
