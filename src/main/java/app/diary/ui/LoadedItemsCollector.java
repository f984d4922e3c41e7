/*
 * Coroutine body that runs when the daily page state shows a preview dialog with at least one URL.
 * It then clears the view model's selection and passes the URL list to a callback. create copies
 * the view model, callback and state into a fresh instance for each launch, and invoke runs the
 * body immediately and returns Unit without suspending.
 */
package app.diary.ui;

import java.util.Collection;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class LoadedItemsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DailyPageViewModel $viewModel;
    public final Function1 $onLoaded;
    public final MutableState $state;

    public LoadedItemsCollector(DailyPageViewModel dailyPageViewModel, Function1 function1, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = dailyPageViewModel;
        this.$onLoaded = function1;
        this.$state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState state = this.$state;
        return new LoadedItemsCollector(this.$viewModel, this.$onLoaded, state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadedItemsCollector loadedItemsCollector = (LoadedItemsCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadedItemsCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        State state = this.$state;
        // Both conditions are read from the current state value; an empty URL list or a hidden
        // dialog leaves the selection and the callback untouched.
        if (((DailyPageUiState) state.getValue()).getShowPreviewDialog() && !((Collection) ((DailyPageUiState) state.getValue()).getPreviewUrls()).isEmpty()) {
            this.$viewModel.clearSelection();
            // The list is read again after clearSelection, so the callback gets whatever the state
            // holds once that call returns.
            List previewUrls = ((DailyPageUiState) state.getValue()).getPreviewUrls();
            this.$onLoaded.invoke(previewUrls);
        }
        return Unit.INSTANCE;
    }
}
