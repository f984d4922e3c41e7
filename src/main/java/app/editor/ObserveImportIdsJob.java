/*
 * Registers a permanent observer on the "new_import_ids" entry of a SavedStateHandle and routes
 * each change to a SelectionHandler built in mode 0 for this view model. The body never suspends,
 * so the whole job finishes in one call.
 */
package app.editor;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ObserveImportIdsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SavedStateHandle savedStateHandle;
    public final RecordEditorViewModel viewModel;

    public ObserveImportIdsJob(SavedStateHandle savedStateHandle, RecordEditorViewModel recordEditorViewModel, Continuation continuation) {
        super(2, continuation);
        this.savedStateHandle = savedStateHandle;
        this.viewModel = recordEditorViewModel;
    }

    /**
     * Returns a fresh job bound to the same handle and view model. The scope value is ignored, so
     * every start begins from clean state.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ObserveImportIdsJob(this.savedStateHandle, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the new copy to completion at once and returns Unit. It never yields
        // COROUTINE_SUSPENDED, because invokeSuspend has no suspension point.
        ObserveImportIdsJob observeImportIdsJob = (ObserveImportIdsJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        observeImportIdsJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any observer is added.
        kotlin.ResultKt.throwOnFailure(result);
        SavedStateHandle savedStateHandle = this.savedStateHandle;
        // With a null handle the job does nothing and still returns Unit.
        if (savedStateHandle != null) {
            MutableLiveData liveData = savedStateHandle.getLiveData("new_import_ids");
            SelectionHandler selectionHandler = new SelectionHandler(this.viewModel, savedStateHandle, 0);
            // observeForever keeps the observer attached with no lifecycle owner, so it stays
            // until it is explicitly removed. Running the job twice registers two observers, and
            // each change then reaches the handler twice.
            liveData.observeForever(new FunctionObserver(selectionHandler));
        }
        return Unit.INSTANCE;
    }
}
