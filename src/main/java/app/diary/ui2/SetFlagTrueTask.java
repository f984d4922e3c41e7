/*
 * Coroutine body that writes true into a MutableState handed in at construction. invoke creates a
 * new instance through create that shares that state, then calls invokeSuspend once. No suspension
 * point exists, so the write completes inside that call.
 */
package app.diary.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class SetFlagTrueTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState flow;

    public SetFlagTrueTask(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.flow = mutableState;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        SetFlagTrueTask task = (SetFlagTrueTask) create((CoroutineScope) p0, (Continuation) p1);
        Unit result = Unit.INSTANCE;
        task.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation create(Object p0, Continuation continuation) {
        return new SetFlagTrueTask(this.flow, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // All instances made by create target the same state object, so repeated runs keep writing
        // true to it; a state already true stays true.
        this.flow.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
