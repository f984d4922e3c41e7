/*
 * Carries the suspended state of BookCreateViewModel.pollPrintableBook. invokeSuspend stores the
 * resumed value in result, marks label and calls pollPrintableBook again with this same object, so
 * owner must be the view model that created it.
 */
package app.diary.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DataContinuation extends ContinuationImpl {

    public BookCreateViewModel viewModel;

    public int count;

    public Object result;

    public int label;

    public final BookCreateViewModel owner;

    public DataContinuation(BookCreateViewModel source, ContinuationImpl completion) {
        super(completion);
        this.owner = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.pollPrintableBook(this);
    }
}
