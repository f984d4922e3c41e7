package app.editor;

import androidx.lifecycle.C_2;
import androidx.lifecycle.S_2;
import app.chart.ui.PageScreenKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Subscribes the view model to "new_import_ids" in the saved state handle. The body never
 * suspends.
 */
public final class ObserveImportIdsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final S_2 savedStateHandle;
    public final RecordEditorViewModel viewModel;

    public ObserveImportIdsJob(S_2 savedStateHandle, RecordEditorViewModel recordEditorViewModel, Continuation continuation) {
        super(2, continuation);
        this.savedStateHandle = savedStateHandle;
        this.viewModel = recordEditorViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ObserveImportIdsJob(this.savedStateHandle, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The job runs straight through and always returns Unit.
        ObserveImportIdsJob observeImportIdsJob = (ObserveImportIdsJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        observeImportIdsJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PageScreenKt.throwFailure(result);
        S_2 savedStateHandle = this.savedStateHandle;
        // With no saved state handle, no observer is registered.
        if (savedStateHandle != null) {
            C_2 liveData = savedStateHandle.c("new_import_ids");
            SelectionHandler selectionHandler = new SelectionHandler(this.viewModel, savedStateHandle, 0);
            // observeForever is not tied to a lifecycle, so the observer stays until it is
            // removed. Running this job twice registers two observers.
            liveData.observeForever(new FunctionObserver(selectionHandler));
        }
        return Unit.INSTANCE;
    }
}
