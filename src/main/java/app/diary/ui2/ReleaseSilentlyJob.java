/*
 * Coroutine body that asks a FocusRequester to take focus and ignores any Exception it throws.
 * invoke builds a fresh instance through create with the same requester and runs invokeSuspend
 * once; the body never suspends.
 */
package app.diary.ui2;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function2;

public final class ReleaseSilentlyJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FocusRequester cache;

    public ReleaseSilentlyJob(FocusRequester cache, Continuation continuation) {
        super(2, continuation);
        this.cache = cache;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ReleaseSilentlyJob job = (ReleaseSilentlyJob) create((CoroutineScope) p0, (Continuation) p1);
        Unit result = Unit.INSTANCE;
        job.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation create(Object p0, Continuation continuation) {
        return new ReleaseSilentlyJob(this.cache, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Exceptions from requestFocus are caught and dropped, so the run still returns Unit.
        // Errors are not caught, and a failure result is still rethrown by the check above.
        try {
            this.cache.requestFocus();
        } catch (Exception ignored) {
        }
        return Unit.INSTANCE;
    }
}
