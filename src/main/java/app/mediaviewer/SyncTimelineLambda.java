/*
 * Coroutine body that asks the view model to sync its timeline once. invoke builds a fresh copy
 * bound to the given continuation via create and runs it with Unit. The body never suspends, so it
 * completes inside that call.
 */
package app.mediaviewer;

import app.chart.ui.PageScreenKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SyncTimelineLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecordViewModel $viewModel;

    public SyncTimelineLambda(RecordViewModel $viewModel, Continuation continuation) {
        // Arity 2 matches the scope and continuation passed to invoke.
        super(2, continuation);
        this.$viewModel = $viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SyncTimelineLambda($viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SyncTimelineLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed value goes to PageScreenKt.throwFailure before the sync call, so that call's
        // handling of it comes first.
        PageScreenKt.throwFailure($result);
        $viewModel.syncTimeline();
        return Unit.INSTANCE;
    }
}
