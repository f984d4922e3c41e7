/*
 * Continuation object that resumes SearchViewModel.loadBirthDate.
 */
package app.diary.ui2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayContinuation extends ContinuationImpl {
    public Object delayResult;
    public int label;
    public final SearchViewModel viewModel;
    public SearchViewModel owner;

    public DelayContinuation(SearchViewModel searchViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = searchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.delayResult = obj;
        // The result is stored and the sign bit of label set before re-entry with a zero argument
        // and this continuation.
        this.label |= Integer.MIN_VALUE;
        return SearchViewModel.loadBirthDate(this.viewModel, 0L, this);
    }
}
