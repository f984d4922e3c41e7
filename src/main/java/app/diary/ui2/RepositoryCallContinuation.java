/*
 * Continuation that keeps suspended state for EventCollector.updateRecords. On resumption,
 * invokeSuspend stores the value in result and sets the sign bit of state with Integer.MIN_VALUE.
 * It then calls updateRecords on source again with null and itself.
 */
package app.diary.ui2;

import app.diary.ui.EventCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RepositoryCallContinuation extends ContinuationImpl {

    public Object result;

    public final EventCollector source;

    public EventCollector pending;

    public int state;

    public RepositoryCallContinuation(EventCollector source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.source.updateRecords(null, this);
    }
}
