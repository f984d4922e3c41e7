/*
 * Coroutine body whose work is two steps: dismiss the view model's dialog, then notify the
 * photo-replaced callback. invoke delegates to create for a copy bound to the supplied
 * continuation and runs it with Unit. The body never suspends, so it finishes inside that invoke
 * and returns Unit.
 */
package app.mediaviewer;

import app.chart.ui.PageScreenKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ClearAndInvokeLambdaC extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecordViewModel $viewModel;
    public final PlaybackStateCollector $onPhotoReplaced;

    public ClearAndInvokeLambdaC(RecordViewModel $viewModel, PlaybackStateCollector $onPhotoReplaced, Continuation continuation) {
        // Arity 2: the CoroutineScope and the Continuation handed to invoke.
        super(2, continuation);
        this.$viewModel = $viewModel;
        this.$onPhotoReplaced = $onPhotoReplaced;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearAndInvokeLambdaC($viewModel, $onPhotoReplaced, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The first argument is cast to CoroutineScope even though create ignores it, so a
        // non-scope argument throws ClassCastException.
        return ((ClearAndInvokeLambdaC) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed value passes through PageScreenKt.throwFailure ahead of both side effects.
        PageScreenKt.throwFailure($result);
        $viewModel.dismissDialog();
        $onPhotoReplaced.invoke();
        return Unit.INSTANCE;
    }
}
