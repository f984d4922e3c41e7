/*
 * Action that reports a status code to BookCreateViewModel depending on whether items exist. Id 0
 * reports 102 only when there are none. Any other id reports 200 only when there are some, so each
 * invoke calls onStatusCodeChanged at most once.
 */
package app.diary.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelErrorNotifier implements Function0 {
    public final int $$id;
    public final boolean $hasItems;
    public final BookCreateViewModel $viewModel;

    public ViewModelErrorNotifier(boolean z, BookCreateViewModel bookCreateViewModel, int i) {
        this.$$id = i;
        this.$hasItems = z;
        this.$viewModel = bookCreateViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.$$id) {
            case 0:
                if (!this.$hasItems) {
                    this.$viewModel.onStatusCodeChanged(102);
                }
                return Unit.INSTANCE;
            default:
                if (this.$hasItems) {
                    this.$viewModel.onStatusCodeChanged(200);
                }
                return Unit.INSTANCE;
        }
    }
}
