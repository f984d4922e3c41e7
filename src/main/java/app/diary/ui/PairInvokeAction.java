/*
 * Clears the view model's selection and then runs the action, always in that order; both selector
 * branches do the same work and return Unit.
 */
package app.diary.ui;

import app.recorder.ActionRunner;

public final class PairInvokeAction implements kotlin.jvm.functions.Function0 {
    public final int selector;
    public final DailyPageViewModel viewModel;
    public final ActionRunner action;

    /**
     * The selector is stored, but it only picks between two identical branches.
     */
    public PairInvokeAction(DailyPageViewModel viewModel, ActionRunner action, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                this.viewModel.clearSelection();
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                this.viewModel.clearSelection();
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
