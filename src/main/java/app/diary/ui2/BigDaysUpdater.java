/*
 * Coroutine body that publishes a built list into the view model's timeline state. It reads the
 * current TimelineUiState and copies it with the given list, a false second flag and the full-days
 * count from the CombinedData, keeping every other field as read. create and invoke follow the
 * usual pattern of running a fresh copy, and invoke discards the result of invokeSuspend and
 * returns Unit.
 */
package app.diary.ui2;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.chart.ui.PageScreenKt;

public final class BigDaysUpdater extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final List bigDays;
    public final CombinedData filter;
    public final long startMillis;
    public final long endMillis;
    public final long durationMillis;
    public final SearchViewModel holder;

    public BigDaysUpdater(SearchViewModel searchViewModel, long startMillis, long endMillis, long durationMillis, List list, CombinedData combinedData, Continuation continuation) {
        super(2, continuation);
        this.holder = searchViewModel;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.durationMillis = durationMillis;
        this.bigDays = list;
        this.filter = combinedData;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        List list = this.bigDays;
        CombinedData combinedData = this.filter;
        return new BigDaysUpdater(this.holder, this.startMillis, this.endMillis, this.durationMillis, list, combinedData, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        BigDaysUpdater updater = (BigDaysUpdater) create(coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result goes to PageScreenKt.throwFailure first, before any state is read.
        PageScreenKt.throwFailure(obj);
        final SearchViewModel searchViewModel = this.holder;
        MutableStateFlow mutableStateFlow;
        Object value;
        TimelineUiState timelineUiState;
        CombinedData combinedData;
        // Retry until the updated state is swapped in atomically
        do {
            // The flow and its current value are read again on every pass, so each retry copies
            // the newest state rather than the one that lost the race.
            mutableStateFlow = searchViewModel.get_state();
            value = mutableStateFlow.getValue();
            timelineUiState = (TimelineUiState) value;
            combinedData = this.filter;
        } while (!mutableStateFlow.compareAndSet(value,
                timelineUiState.copy(this.bigDays, false, timelineUiState.isDescending(), combinedData.getFullDaysCount(), timelineUiState.isBatchImporting(), timelineUiState.getOptimisticDeleteInProgress(), timelineUiState.getNewlyImportedRecordId(), timelineUiState.getNewlyImportedIds(), timelineUiState.getImportAnchorId(), timelineUiState.getUseScrollAnimation(), timelineUiState.getScrollTrigger(), timelineUiState.getSearchQuery(), timelineUiState.getSearchTypeId(), timelineUiState.isBigDaySearch())));
        System.currentTimeMillis();
        return Unit.INSTANCE;
    }
}
