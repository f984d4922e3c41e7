/*
 * Reports an empty media path by passing 媒体路径为空 to callback.invoke, behaving the same as
 * ReportEmptyMediaPath. Each run goes through create, which wraps the held callback in a new
 * instance, and then through invokeSuspend, which completes without suspending.
 */
package app.media;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.mediaviewer.StateUpdater;

public final class ReportEmptyMediaPathSecond extends SuspendLambda implements Function2<Object, Object, Object> {

    public final StateUpdater callback;

    public ReportEmptyMediaPathSecond(StateUpdater callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReportEmptyMediaPathSecond(callback,continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The instance from create does the work; invoke hands back Unit whatever invokeSuspend
        // yields.
        ReportEmptyMediaPathSecond report = (ReportEmptyMediaPathSecond) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        report.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws straight away when resumed with a failure, before the message is sent.
        kotlin.ResultKt.throwOnFailure(result);
        callback.invoke("媒体路径为空");
        return Unit.INSTANCE;
    }
}
