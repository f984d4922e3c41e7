/*
 * Runs an action only when the screen is idle. The action is invoked when the CreateBookUiState in
 * uiState is not syncing and isBusy holds false; otherwise showState is set to true instead. Both
 * selector branches behave the same way.
 */
package app.diary.ui;

import app.recorder.ActionRunner;
import app.ui.common.ComposeHelpers;
import androidx.compose.runtime.MutableState;

public final class GatedAction implements kotlin.jvm.functions.Function0 {
    public final int selector;
    public final ActionRunner action;
    public final MutableState uiState;
    public final MutableState isBusy;
    public final MutableState showState;

    public GatedAction(ActionRunner action, MutableState uiState, MutableState isBusy, MutableState showState, int selector) {
        this.selector = selector;
        this.action = action;
        this.uiState = uiState;
        this.isBusy = isBusy;
        this.showState = showState;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                // Both states are read fresh on each call; uiState must hold a CreateBookUiState
                // and isBusy a non-null Boolean, or the cast or the unboxing throws before
                // anything runs.
                if (!((CreateBookUiState) this.uiState.getValue()).isSyncing() && !((Boolean) this.isBusy.getValue()).booleanValue()) {
                    this.action.invoke();
                } else {
                    ComposeHelpers.setState(this.showState, true);
                }
                return kotlin.Unit.INSTANCE;
            default:
                if (!((CreateBookUiState) this.uiState.getValue()).isSyncing() && !((Boolean) this.isBusy.getValue()).booleanValue()) {
                    this.action.invoke();
                } else {
                    ComposeHelpers.setState(this.showState, true);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
