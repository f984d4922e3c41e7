/*
 * When resumed, stores the incoming result and re-enters RequestDeduplicator.executeOnce with this
 * object as the continuation. The L$ fields, result and label are open for executeOnce to set and
 * read across suspensions.
 */
package app.media;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

// Continuation state of RequestDeduplicator.executeOnce
public final class DelegateContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Mutex L$4;
    
    public Object result; public int label;
    public final RequestDeduplicator outer;
    public DelegateContinuation(RequestDeduplicator outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before re-entry, and both executeOnce arguments are passed
        // as null.
        this.label |= Integer.MIN_VALUE;
        java.lang.Object objExecuteOnce = this.outer.executeOnce(null, null, this);
        // A COROUTINE_SUSPENDED return is passed up unchanged; any other value is wrapped with
        // Result.box_impl.
        return objExecuteOnce == CoroutineSingletons.COROUTINE_SUSPENDED ? objExecuteOnce : Result.box_impl(objExecuteOnce);
    }
}
