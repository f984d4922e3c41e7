/*
 * Saved state for a suspended StateEmitter.loadRecordDetails call. The L$ fields keep its locals
 * across suspension: an iterator, a current RecordEntity and several collections. label records
 * where the call stopped.
 */
package app.diary.stats;

import com.lorvera.solnodor.data.local.entity.RecordEntity;

import java.util.Collection;
import java.util.Iterator;

import app.image.source.StateEmitter;

import kotlin.coroutines.Continuation;

public final class CollectStatsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public StateEmitter L$0;
    public HealthRecordsViewModel L$1;
    public Collection L$2;
    public Iterator L$3;
    public RecordEntity L$4;
    public Collection L$5;
    public Collection L$6;
    public int label;
    public Object result;
    public final StateEmitter source;

    public CollectStatsContinuation(StateEmitter flow, Continuation continuation) {
        super(continuation);
        this.source = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this object as a resumption. By the usual coroutine
        // state-machine pattern, the re-entered loadRecordDetails then continues from the saved
        // label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.source.loadRecordDetails(null, this);
    }
}
