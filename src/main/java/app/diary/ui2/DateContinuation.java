/*
 * Continuation object for SearchViewModel.filterRecentRecords, with public fields for a delay, two
 * flags, a date, a filter, the last result and the view model.
 */
package app.diary.ui2;

import java.time.LocalDate;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DateContinuation extends ContinuationImpl {
    public long delayMillis;
    public boolean includeAll;
    public boolean includeFuture;
    public LocalDate date;
    public CombinedData filter;
    public Object result;
    public int label;
    public final SearchViewModel viewModel;
    public SearchViewModel owner;

    public DateContinuation(SearchViewModel searchViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = searchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Setting the sign bit of label marks a resumption; the method is then re-entered with
        // null, false and zero arguments and this object as its continuation.
        return SearchViewModel.filterRecentRecords(this.viewModel, null, null, false, false, 0L, this);
    }
}
