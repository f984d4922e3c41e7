/*
 * A continuation object that re-enters BabySettingsViewModel.hasBabies when resumed, handing
 * itself back as the continuation.
 */
package app.avatar;

public final class ResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final BabySettingsViewModel owner;

    public ResumeContinuation(final BabySettingsViewModel value, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        owner = value;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        // The result is stored and the sign bit of label is set before the call; the return value
        // of hasBabies is passed straight through.
        this.label |= Integer.MIN_VALUE;
        return owner.hasBabies(this);
    }
}
