/*
 * Coroutine body that sets a shared MutableState to true. invoke makes a fresh instance through
 * create holding the same MutableState, then runs invokeSuspend once. The body never suspends, so
 * the write happens within that call.
 */
package app.diary.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class SetFlagTrueJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState flow;

    public SetFlagTrueJob(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.flow = mutableState;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        SetFlagTrueJob job = (SetFlagTrueJob) create((CoroutineScope) p0, (Continuation) p1);
        Unit result = Unit.INSTANCE;
        job.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation create(Object p0, Continuation continuation) {
        return new SetFlagTrueJob(this.flow, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Every copy made by create writes to the one state object given to the constructor;
        // running again while it already holds true leaves it true.
        this.flow.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
