/*
 * Coroutine body that, working through a DailyPageViewModel, either opens a page for a record or,
 * when there is no record, shifts the date and removes records. invokeSuspend has no suspension
 * point and returns Unit after a single pass.
 */
package app.diary.ui;

import app.chart.ui.PageScreenKt;

import java.time.LocalDate;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class LoadRecordSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String recordId;
    public final DailyPageViewModel viewModel;
    public final LocalDate date;
    public final Integer pageNumber;
    public final List ids;

    public LoadRecordSuspend(String str, DailyPageViewModel viewModel, LocalDate localDate, Integer num, List list, Continuation continuation) {
        super(2, continuation);
        this.recordId = str;
        this.viewModel = viewModel;
        this.date = localDate;
        this.pageNumber = num;
        this.ids = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the five captured values into a fresh instance bound to the given continuation;
        // the first argument, the scope, is ignored.
        String str = this.recordId;
        DailyPageViewModel viewModel = this.viewModel;
        LocalDate localDate = this.date;
        Integer num = this.pageNumber;
        List list = this.ids;
        return new LoadRecordSuspend(str, viewModel, localDate, num, list, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadRecordSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result goes to PageScreenKt.throwFailure before any view model call is
        // made.
        PageScreenKt.throwFailure(obj);
        LocalDate localDate = this.date;
        DailyPageViewModel viewModel = this.viewModel;
        String str = this.recordId;
        // A null or empty recordId selects the cleanup path; on that path, a null ids list means
        // nothing is done at all.
        if (str == null || str.length() == 0) {
            if (this.ids != null) {
                viewModel.shiftDate(localDate, 0);
                viewModel.removeRecords(this.ids);
            }
        } else {
            Integer num = this.pageNumber;
            // A null pageNumber opens page 1, while a pageNumber of 4 opens page 4.
            viewModel.openPage(this.recordId, localDate, new Integer(num != null ? num.intValue() : 1), null, null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
