/*
 * Coroutine body with nothing to do: it only rethrows a failed resume result and returns Unit.
 * create builds a fresh instance of arity 2 for each call, and invoke runs that body at once, so
 * the whole lambda completes without suspending.
 */
package app.diary.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NoOpSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NoOpSuspendLambda(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to PointerInputScope and then ignored. A value of another type fails
        // here with ClassCastException.
        NoOpSuspendLambda noOpSuspendLambda = (NoOpSuspendLambda) create((androidx.compose.ui.input.pointer.PointerInputScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        noOpSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    /**
     * The arity is passed straight to SuspendLambda; create always uses 2, matching the
     * two-argument invoke.
     */
    public NoOpSuspendLambda(int i, Continuation continuation) {
        super(i, continuation);
    }
}
