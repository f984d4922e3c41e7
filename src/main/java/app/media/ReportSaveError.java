/*
 * Reports a failed save to a StateUpdater callback, building the message from the prefix 保存失败:
 * ("save failed:") and the captured exception's message. create copies the callback and the
 * exception into a new instance, and invoke runs invokeSuspend once and returns Unit.
 */
package app.media;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.mediaviewer.StateUpdater;

public final class ReportSaveError extends SuspendLambda implements Function2<Object, Object, Object> {

    public final StateUpdater callback;
    public final Exception error;

    public ReportSaveError(StateUpdater callback, Exception error, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReportSaveError(callback,error,continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ReportSaveError reportSaveError = (ReportSaveError) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        reportSaveError.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption throws here, before the exception's message is read.
        kotlin.ResultKt.throwOnFailure(result);
        // The prefix and error.getMessage() both go to V.m_2.A, and its result is what the
        // callback receives. getMessage can be null for an exception created without a message.
        callback.invoke(V.m_2.A("保存失败: ", error.getMessage()));
        return Unit.INSTANCE;
    }
}
