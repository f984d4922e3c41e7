/*
 * A suspend lambda whose body does nothing but return Unit. invoke creates a fresh instance bound
 * to the given continuation and runs its body at once.
 */
package app.diary.page;


import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

public final class EmptyCoroutineLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public EmptyCoroutineLambda(int arity, Continuation continuation) {
        super(arity, continuation);

    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored, and the new instance always has arity 2.
        return new EmptyCoroutineLambda(2, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call goes through create, so the receiving instance itself is never resumed.
        return ((EmptyCoroutineLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // throwOnFailure rethrows the exception held in a failed Result. invoke passes Unit, so
        // the rethrow path can only be reached when a failed result is resumed into the body.
        kotlin.ResultKt.throwOnFailure(value);
        return Unit.INSTANCE;
    }
}
