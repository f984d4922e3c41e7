/*
 * Carries the suspended state of BookCreateViewModel.loadDailyPagePreviews. When resumed, it
 * stores the result, sets the sign bit of labelState and re-enters that method with itself as the
 * continuation and null for both other arguments. The iterator, list, repo and formatter fields
 * are never set in this class.
 */
package app.diary.ui;

import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExportPagesContinuation extends ContinuationImpl {
    public final BookCreateViewModel owner;
    public int flags;
    public Iterator iterator;
    public List pages;
    public List items;
    public BookCreateViewModel repo;
    public DateTimeFormatter formatter;
    public int labelState;
    public Object result;

    public ExportPagesContinuation(BookCreateViewModel bookCreateViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = bookCreateViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.loadDailyPagePreviews(null, null, this);
    }
}
