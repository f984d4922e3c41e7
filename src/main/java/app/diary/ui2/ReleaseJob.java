/*
 * Coroutine body that asks a FocusRequester to take focus. invoke builds a fresh instance through
 * create with the same requester, then runs invokeSuspend once; the body never suspends.
 */
package app.diary.ui2;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function2;

public final class ReleaseJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FocusRequester cache;

    public ReleaseJob(FocusRequester cache, Continuation continuation) {
        super(2, continuation);
        this.cache = cache;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ReleaseJob job = (ReleaseJob) create((CoroutineScope) p0, (Continuation) p1);
        Unit result = Unit.INSTANCE;
        job.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation create(Object p0, Continuation continuation) {
        return new ReleaseJob(this.cache, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result handed in is rethrown before focus is requested.
        kotlin.ResultKt.throwOnFailure(result);
        // Unlike ReleaseSilentlyJob, nothing is caught here: any exception from requestFocus
        // propagates out of invokeSuspend and invoke to the caller.
        this.cache.requestFocus();
        return Unit.INSTANCE;
    }
}
