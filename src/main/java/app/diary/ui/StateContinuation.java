/*
 * Continuation for DailyPageViewModel.pollForPreview: on resume it stores the result, sets the
 * sign bit of resultState rather than label, and calls pollForPreview again with a null first
 * argument and itself.
 */
package app.diary.ui;

public final class StateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DailyPageViewModel owner;
    public kotlin.jvm.functions.Function1 callback;
    public int label;
    public Object result;
    public int resultState;
    public final DailyPageViewModel target;

    public StateContinuation(DailyPageViewModel target, kotlin.coroutines.jvm.internal.ContinuationImpl continuation2) {
        super(continuation2);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as a resumption
        this.resultState |= Integer.MIN_VALUE;
        return this.target.pollForPreview(null, this);
    }
}
