/*
 * Carries the suspended state of BookCompletionCollector.emit. invokeSuspend keeps the resumed
 * value in saveResult, sets the flag bit in saveSource and re-enters emit on owner with a null
 * value and this continuation. collector is not touched here.
 */
package app.diary.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {

    public BookCompletionCollector collector;

    public Object saveResult;

    public int saveSource;

    public final BookCompletionCollector owner;

    public SaveContinuation(BookCompletionCollector source, Continuation continuation) {
        super(continuation);
        this.owner = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.saveResult = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.saveSource |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
