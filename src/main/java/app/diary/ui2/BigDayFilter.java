/*
 * Builds date groups in a coroutine from a supplied record list, keeping only the big days that
 * fall after a cutoff. create copies every captured value into a fresh instance bound to the new
 * continuation, and invoke runs that copy at once. invokeSuspend then does the work with no
 * suspension point. Records come from the constructor, while the relationship map and the big days
 * come from the CombinedData.
 */
package app.diary.ui2;

import com.lorvera.solnodor.data.local.entity.BigDayEntity;
import com.lorvera.solnodor.ui.model.DateGroup;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;


public final class BigDayFilter extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<? extends DateGroup>>, Object> {
    public final CombinedData data;
    public final LocalDate date;
    public final boolean isDescending;
    public final boolean showAll;
    public final LocalDate cutoff;
    /**
     * Record list handed to the date-group builder, in place of any records held inside data.
     */
    public final ArrayList records;

    public final SearchViewModel viewModel;

    public BigDayFilter(SearchViewModel searchViewModel, ArrayList records, CombinedData combinedData, LocalDate date, boolean isDescending, boolean showAll, LocalDate cutoff, Continuation continuation) {
        super(2, continuation);
        this.viewModel = searchViewModel;
        this.records = records;
        this.data = combinedData;
        this.date = date;
        this.isDescending = isDescending;
        this.showAll = showAll;
        this.cutoff = cutoff;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ArrayList arrayList = this.records;
        LocalDate localDate = this.date;
        boolean isDescending = this.isDescending;
        return new BigDayFilter(this.viewModel, arrayList, this.data, localDate, isDescending, this.showAll, this.cutoff, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        return ((BigDayFilter) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here before any work starts.
        kotlin.ResultKt.throwOnFailure(obj);
        final TimelineBuilder appSettings = this.viewModel.appSettings;
        final CombinedData data = this.data;
        Map recordshipsMap = data.getRecordshipsMap();
        Iterable bigDays = (Iterable) data.getBigDays();
        // Keep only the big days after the cutoff date
        ArrayList laterBigDays = new ArrayList<>();
        for (Object bigDay : bigDays) {
            // isAfter is strict, so a big day dated on the cutoff itself is dropped and one dated
            // a day later is kept.
            if (((BigDayEntity) bigDay).getBigDate().isAfter(cutoff)) {
                laterBigDays.add(bigDay);
            }
        }
        // isDescending is passed as the builder's last argument, after the filtered big days and
        // the date.
        return appSettings.buildDateGroups(this.records, recordshipsMap, laterBigDays, this.date, isDescending);
    }
}
