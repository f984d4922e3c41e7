/*
 * A suspend lambda that performs no work and returns Unit. Each invoke creates a new instance tied
 * to the supplied continuation and runs the body immediately.
 */
package app.diary.page;


import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

public final class NoopCoroutineLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public NoopCoroutineLambda(int arity, Continuation continuation) {
        super(arity, continuation);

    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is not captured. Only the completion continuation reaches the new
        // instance.
        return new NoopCoroutineLambda(2, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // invoke never runs the body on this instance. It always delegates to a freshly created
        // one.
        return ((NoopCoroutineLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // throwOnFailure rethrows if the resume value is a failed Result. invoke passes Unit, so
        // from invoke the body simply returns Unit.
        kotlin.ResultKt.throwOnFailure(value);
        return Unit.INSTANCE;
    }
}
