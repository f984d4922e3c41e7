/*
 * Holds the suspended state of one HomeViewModel.refreshUserState call; on resumption it stores
 * the result, sets the sign bit of label while keeping its lower bits, and calls refreshUserState
 * again with itself.
 */
package app.diary.ui2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DiaryViewModelContinuation extends ContinuationImpl {
    public HomeViewModel L$0;
    public M4.D_2 L$1;
    public int label;
    public final HomeViewModel this$0;
    public Object result;

    public DiaryViewModelContinuation(HomeViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return HomeViewModel.refreshUserState(this.this$0, this);
    }
}
