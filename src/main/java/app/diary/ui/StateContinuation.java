package app.diary.ui;

public final class StateContinuation extends i5.c_2 {
    public DailyPageViewModel owner;
    public p5.c_2 callback;
    public int label;
    public Object result;
    public int resultState;
    public final DailyPageViewModel target;

    public StateContinuation(DailyPageViewModel target, i5.c_2 continuation2) {
        super(continuation2);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as a resumption
        this.resultState |= Integer.MIN_VALUE;
        return this.target.awaitPreview(null, this);
    }
}
