/*
 * Holds the suspended state of ChangeFilterCollector.emit. On resumption invokeSuspend keeps the
 * value in emitValue, sets the flag bit in emitWatermark and re-enters owner.emit with a null
 * value and this continuation.
 */
package app.diary.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation2 extends ContinuationImpl {

    public Object emitValue;

    public int emitWatermark;

    public final ChangeFilterCollector owner;

    public EmitContinuation2(ChangeFilterCollector source, Continuation continuation) {
        super(continuation);
        this.owner = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.emitValue = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.emitWatermark |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
