/*
 * Continuation that holds state for BookCompletionCollector.handleBookCompleted across a
 * suspension: a saved collector, the resume result and a label. When resumed, it records the
 * result, marks the label and calls handleBookCompleted again with itself.
 */
package app.navigation;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumer extends ContinuationImpl {
    public BookCompletionCollector savedCollector;
    public Object result;
    public int label;
    public final BookCompletionCollector outer;

    public SuspendResumer(BookCompletionCollector bookCompletionCollector, Continuation<? super SuspendResumer> continuation) {
        super(continuation);
        this.outer = bookCompletionCollector;
    }

    // Stores the result, flags the resumption and re-enters the suspended call.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption for the re-entered call; for example,
        // label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.outer.handleBookCompleted(null, this);
    }
}
