package app.diary.ui;

import app.chart.ui.PageScreenKt;

import java.time.LocalDate;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class LoadRecordSuspend extends i5.i_2 implements p5.e_2 {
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
        String str = this.recordId;
        DailyPageViewModel viewModel = this.viewModel;
        LocalDate localDate = this.date;
        Integer num = this.pageNumber;
        List list = this.ids;
        return new LoadRecordSuspend(str, viewModel, localDate, num, list, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadRecordSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(b5.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        h5.a_2 coroutineSingletons = h5.a_2.COROUTINE_SUSPENDED;
        PageScreenKt.throwFailure(obj);
        LocalDate localDate = this.date;
        DailyPageViewModel viewModel = this.viewModel;
        String str = this.recordId;
        if (str == null || str.length() == 0) {
            if (this.ids != null) {
                viewModel.shiftDate(localDate, 0);
                viewModel.removeRecords(this.ids);
            }
        } else {
            Integer num = this.pageNumber;
            viewModel.openPage(this.recordId, localDate, new Integer(num != null ? num.intValue() : 1), null, null);
        }
        return b5.q_2.a;
    }
}
