/*
 * Registers a permanent observer on the "new_treatment_id" entry of a SavedStateHandle and routes
 * each change to a SelectionHandler built in mode 1 for this view model. TreatmentSelectAction
 * writes a value under the same key on the previous back-stack entry. The body never suspends.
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

public final class ObserveTreatmentIdJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SavedStateHandle savedStateHandle;
    public final RecordEditorViewModel viewModel;

    public ObserveTreatmentIdJob(SavedStateHandle savedStateHandle, RecordEditorViewModel recordEditorViewModel, Continuation continuation) {
        super(2, continuation);
        this.savedStateHandle = savedStateHandle;
        this.viewModel = recordEditorViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Builds a fresh job bound to the same handle and view model. The scope argument is not
        // kept.
        return new ObserveTreatmentIdJob(this.savedStateHandle, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The copy runs to completion inside this call, so the result is always Unit and never the
        // suspended marker.
        ObserveTreatmentIdJob observeTreatmentIdJob = (ObserveTreatmentIdJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        observeTreatmentIdJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume throws here, before the handle is touched.
        kotlin.ResultKt.throwOnFailure(result);
        SavedStateHandle savedStateHandle = this.savedStateHandle;
        // A null handle skips registration entirely.
        if (savedStateHandle != null) {
            MutableLiveData liveData = savedStateHandle.getLiveData("new_treatment_id");
            SelectionHandler selectionHandler = new SelectionHandler(this.viewModel, savedStateHandle, 1);
            // The observer outlives any screen lifecycle, because observeForever ties it to none.
            // Each run of the job adds one more observer to the same LiveData.
            liveData.observeForever(new FunctionObserver(selectionHandler));
        }
        return Unit.INSTANCE;
    }
}
