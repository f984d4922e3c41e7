/*
 * Suspend lambda that triggers one timeline sync on the view model. Each invoke obtains a new
 * instance through create, tied to the caller's continuation, and starts it with Unit. There is no
 * suspension point, so the sync is requested and Unit returned in the same call.
 */
package app.mediaviewer;

import app.chart.ui.PageScreenKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SyncTimelineLambdaB extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecordViewModel $viewModel;

    public SyncTimelineLambdaB(RecordViewModel $viewModel, Continuation continuation) {
        // Arity 2: the CoroutineScope and the Continuation.
        super(2, continuation);
        this.$viewModel = $viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SyncTimelineLambdaB($viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SyncTimelineLambdaB) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Handles the resumed value through PageScreenKt.throwFailure ahead of the sync request.
        PageScreenKt.throwFailure($result);
        $viewModel.syncTimeline();
        return Unit.INSTANCE;
    }
}
