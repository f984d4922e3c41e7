/*
 * Coroutine body that closes the view model's dialog and then runs the photo-replaced callback.
 * invoke builds a fresh copy through create, bound to the given continuation, and starts it with
 * Unit. The body has no suspension point, so it runs to the end in that one call and returns Unit.
 */
package app.mediaviewer;

import app.chart.ui.PageScreenKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ClearAndInvokeLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecordViewModel $viewModel;
    public final PlaybackStateCollector $onPhotoReplaced;

    public ClearAndInvokeLambda(RecordViewModel $viewModel, PlaybackStateCollector $onPhotoReplaced, Continuation continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, continuation);
        this.$viewModel = $viewModel;
        this.$onPhotoReplaced = $onPhotoReplaced;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearAndInvokeLambda($viewModel, $onPhotoReplaced, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ClearAndInvokeLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed value goes to PageScreenKt.throwFailure before any side effect, so that
        // call's handling of it comes first.
        PageScreenKt.throwFailure($result);
        // The dialog is dismissed before the callback, so the callback runs with the dialog
        // already closed.
        $viewModel.dismissDialog();
        $onPhotoReplaced.invoke();
        return Unit.INSTANCE;
    }
}
