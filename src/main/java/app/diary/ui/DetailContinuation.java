/*
 * Carries the suspended state of DailyPageDayViewModel.calculateTextLayout. When resumed, it
 * stores the result, sets the sign bit of labelState and calls that method again with itself as
 * the continuation and null as the other argument.
 */
package app.diary.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DetailContinuation extends ContinuationImpl {
    public final DailyPageDayViewModel parentContinuation;
    public Object result;
    public DailyPageDayViewModel owner;
    public int labelState;

    public DetailContinuation(DailyPageDayViewModel dailyPageDayViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.parentContinuation = dailyPageDayViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.parentContinuation.calculateTextLayout(null, this);
    }
}
