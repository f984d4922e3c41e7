/*
 * Coroutine body that builds date groups from all of a CombinedData's records, relationships and
 * big days, with no cutoff. As in the other suspend lambdas here, create returns a fresh copy
 * carrying the same view model, data, date and flags, and invoke runs that copy straight through
 * invokeSuspend.
 */
package app.diary.ui2;

import com.lorvera.solnodor.ui.model.DateGroup;

import java.time.LocalDate;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;


public final class BigDayLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<? extends DateGroup>>, Object> {
    public final CombinedData data;
    public final LocalDate date;
    public final boolean includeAll;
    public final boolean includeFuture;

    public final SearchViewModel owner;

    public BigDayLoader(SearchViewModel searchViewModel, CombinedData combinedData, LocalDate localDate, boolean includeDateOnly, boolean includeWithoutRecords, Continuation continuation) {
        super(2, continuation);
        this.owner = searchViewModel;
        this.data = combinedData;
        this.date = localDate;
        this.includeAll = includeDateOnly;
        this.includeFuture = includeWithoutRecords;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        boolean includeAll = this.includeAll;
        boolean includeFuture = this.includeFuture;
        return new BigDayLoader(this.owner, this.data, this.date, includeAll, includeFuture, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        return ((BigDayLoader) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before the build starts.
        kotlin.ResultKt.throwOnFailure(obj);
        System.currentTimeMillis();
        final TimelineBuilder timelineBuilder = this.owner.appSettings;
        final CombinedData data = this.data;
        // The builder is the view model's appSettings. includeAll fills the last argument, the
        // same slot BigDayFilter fills with isDescending.
        final List buildDateGroups = timelineBuilder.buildDateGroups(data.getRecords(), data.getRecordshipsMap(), data.getBigDays(), this.date, this.includeAll);
        System.currentTimeMillis();
        buildDateGroups.size();
        return buildDateGroups;
    }
}
