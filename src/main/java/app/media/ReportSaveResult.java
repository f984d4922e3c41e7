/*
 * Tells a StateUpdater callback whether a save succeeded, choosing between two fixed messages by
 * the captured flag. create copies the callback and flag into a new instance, invoke runs
 * invokeSuspend once and returns Unit, and nothing suspends.
 */
package app.media;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.mediaviewer.StateUpdater;

public final class ReportSaveResult extends SuspendLambda implements Function2<Object, Object, Object> {

    public final StateUpdater callback;
    public final boolean succeeded;

    public ReportSaveResult(StateUpdater callback, boolean succeeded, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.succeeded = succeeded;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReportSaveResult(callback,succeeded,continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ReportSaveResult result = (ReportSaveResult) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        result.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption throws here, and no message is sent.
        kotlin.ResultKt.throwOnFailure(result);
        // true sends 已保存到相册 ("saved to album"); false sends 保存失败 ("save failed").
        callback.invoke(succeeded ? "已保存到相册" : "保存失败");
        return Unit.INSTANCE;
    }
}
