package app.avatar;

public final class ResumeContinuation extends coroutines.Continuation2 {
    public Object result;
    public int label;
    public final BabySettingsViewModel owner;

    public ResumeContinuation(final BabySettingsViewModel value, final coroutines.Continuation2 continuation) {
        owner = value;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        // The top bit of label is set so that hasBabies can tell it is being re-entered with this
        // continuation. The result is stored first.
        this.label |= Integer.MIN_VALUE;
        return owner.hasBabies(this);
    }
}
