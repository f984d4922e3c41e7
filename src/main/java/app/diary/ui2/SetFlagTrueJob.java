package app.diary.ui2;

import E2.b_2;
import V.b0_2;
import b5.Unit;
import h5.CoroutineSingletons;
import i5.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import p5.Function2;

/**
 * Writes Boolean.TRUE to flow and completes without suspending. It never writes false, so running
 * it again leaves the value unchanged.
 */
public final class SetFlagTrueJob extends SuspendLambda implements Function2 {

    public final b0_2 flow;

    public SetFlagTrueJob(b0_2 mutableState, Continuation continuation) {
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
        b_2.E(result);
        this.flow.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
