/*
 * When resumed, stores the result, sets the sign bit of label and calls DedupLock.acquire again
 * with false and this object as the continuation, returning whatever acquire returns.
 */
package app.media;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

// Continuation state of DedupLock.acquire
public final class MutexContinuation extends ContinuationImpl {
    public DedupLock L$0;
    public Mutex L$1;
    public boolean Z$0;
    public Object result;
    public int label;
    public final DedupLock outer;
    public MutexContinuation(DedupLock outer, ContinuationImpl completion) { super(completion);this.outer = outer; }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.acquire(false, this);
    }
}
