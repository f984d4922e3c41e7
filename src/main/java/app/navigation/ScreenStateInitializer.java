/*
 * Coroutine body that stores a new EditorActionHandler, built from the captured MediaViewerState
 * with argument 0, into that state's pendingAction. invoke creates a fresh instance through create
 * and runs it at once; the body never suspends and always returns Unit.
 */
package app.navigation;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.diary.ui2.MediaViewerState;

import app.chart.ui.PageScreenKt;

import kotlin.Unit;

public final class ScreenStateInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaViewerState viewModel;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ScreenStateInitializer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScreenStateInitializer(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before pendingAction is changed.
        PageScreenKt.throwFailure(obj);
        // Each run replaces any earlier pending action with a new handler object.
        this.viewModel.pendingAction.setValue(new EditorActionHandler(this.viewModel, 0));
        return Unit.INSTANCE;
    }

    /**
     * Arity 2 matches the scope and continuation pair that invoke receives.
     */
    public ScreenStateInitializer(MediaViewerState mediaViewerState, Continuation<? super ScreenStateInitializer> continuation) {
        super(2, continuation);
        this.viewModel = mediaViewerState;
    }
}
