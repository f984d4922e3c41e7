/*
 * Saved state for a suspended CopyContentUriTask.copy call. L$0 keeps a task across suspension,
 * label records the resume point, and result holds the value the call resumes with.
 */
package app.image.tiles;

public final class DecodeRegionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CopyContentUriTask L$0;
    public int label;
    public Object result;
    public final CopyContentUriTask task;

    public DecodeRegionContinuation(CopyContentUriTask copycontenturitask, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.task = copycontenturitask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.task.copy(null, this);
    }
}
