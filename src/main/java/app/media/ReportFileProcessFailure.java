/*
 * A coroutine body that tells a StateUpdater callback a file could not be processed, using the
 * message 文件处理失败 ("file processing failed"). create wraps the same callback in a fresh instance
 * for each run, invoke runs invokeSuspend once, and the body finishes in one step with Unit.
 */
package app.media;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.mediaviewer.StateUpdater;

public final class ReportFileProcessFailure extends SuspendLambda implements Function2<Object, Object, Object> {

    public final StateUpdater callback;

    public ReportFileProcessFailure(StateUpdater callback,Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReportFileProcessFailure(callback,continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke returns Unit regardless of what invokeSuspend returns.
        ReportFileProcessFailure report = (ReportFileProcessFailure) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        report.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before the callback runs.
        kotlin.ResultKt.throwOnFailure(result);
        callback.invoke("文件处理失败");
        return Unit.INSTANCE;
    }
}
