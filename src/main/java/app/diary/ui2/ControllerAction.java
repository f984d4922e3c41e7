/*
 * Turns one SummaryViewModel into no-argument callbacks that refresh state, save or clear the
 * summary being edited, or set flags in its MutableStateFlow of SummaryUiState; the id given at
 * construction picks which one. Ids 1 and 2 share a 100 ms tap filter through the static
 * AppHelper.lastTapTime, so a tap accepted by one also blocks the other. State changes go through
 * compareAndSet retry loops on a masked copy of the current value.
 */
package app.diary.ui2;

import app.security.info.AppHelper;

import kotlin.Unit;

import androidx.compose.ui.text.input.TextFieldValue;
import com.lorvera.solnodor.ui.model.DateGroup;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function0;

public final class ControllerAction implements Function0 {
    /**
     * Selects the branch in invoke: 0 to 5 have their own cases, and any other value, including a
     * negative one, reaches resetEditing.
     */
    public final int $$id;
    public final SummaryViewModel $$controller;

    public ControllerAction(SummaryViewModel controller, int id) {
        this.$$id = id;
        this.$$controller = controller;
    }

    @Override
    public final Object invoke() {
        MutableStateFlow uiState;
        Unit result;
        switch(this.$$id) {
            case 0:
                this.$$controller.refreshDirtyState();
                result = Unit.INSTANCE;
                break;
            case 1: {
                SummaryViewModel controller = this.$$controller;
                long now = System.currentTimeMillis();
                // Ignore repeated clicks within 100 ms.
                if (now - AppHelper.lastTapTime > 100L) {
                    // The check is strictly greater than, so with a stored time of 1000 a tap at
                    // 1100 is dropped and one at 1101 runs. The stored time is only updated for
                    // taps that pass.
                    AppHelper.lastTapTime = now;
                    controller.refreshDirtyState();
                }

                result = Unit.INSTANCE;
                break;
            }
            case 2: {
                SummaryViewModel controller = this.$$controller;
                long now = System.currentTimeMillis();
                // Ignore repeated clicks within 100 ms.
                if (now - AppHelper.lastTapTime > 100L) {
                    AppHelper.lastTapTime = now;
                    uiState = controller.getMutableUiState();
                    DateGroup dateGroup = ((SummaryUiState)uiState.getValue()).getEditingDateGroup();
                    if (dateGroup != null) {
                        String text = ((SummaryUiState)uiState.getValue()).getEditingText().getText();
                        // An empty text over a non-empty saved summary, such as "" over "Slept
                        // well", is not saved. Instead the fourth state field, the one read by
                        // getShowNewRecordPanel, is set to true. Empty text over an empty summary,
                        // or any non-empty text, goes to saveSummary.
                        if (text.length() == 0 && dateGroup.getSummary().length() > 0) {
                            Object value;
                            // Reads the current value and retries until compareAndSet sees no
                            // change since the read, so an update made elsewhere in between is not
                            // overwritten.
                            do {
                                value = uiState.getValue();
                            } while(!uiState.compareAndSet(value, copy$default((SummaryUiState)value, null, null, false, true, 7)));
                        } else {
                            controller.saveSummary(dateGroup, text);
                        }
                    }
                }

                result = Unit.INSTANCE;
                break;
            }
            case 3: {
                uiState = this.$$controller.getMutableUiState();

                Object value;
                do {
                    value = uiState.getValue();
                } while(!uiState.compareAndSet(value, copy$default((SummaryUiState)value, null, null, false, false, 7)));

                result = Unit.INSTANCE;
                break;
            }
            case 4: {
                SummaryViewModel controller = this.$$controller;
                uiState = controller.getMutableUiState();
                DateGroup dateGroup = ((SummaryUiState)uiState.getValue()).getEditingDateGroup();
                if (dateGroup != null) {
                    // The summary is saved as empty before the fourth flag is cleared, and neither
                    // happens when no group is being edited.
                    controller.saveSummary(dateGroup, "");

                    Object value;
                    do {
                        value = uiState.getValue();
                    } while(!uiState.compareAndSet(value, copy$default((SummaryUiState)value, null, null, false, false, 7)));
                }

                result = Unit.INSTANCE;
                break;
            }
            case 5: {
                uiState = this.$$controller.getMutableUiState();

                Object value;
                do {
                    value = uiState.getValue();
                } while(!uiState.compareAndSet(value, copy$default((SummaryUiState)value, null, null, false, false, 11)));

                result = Unit.INSTANCE;
                break;
            }
            default:
                this.$$controller.resetEditing();
                result = Unit.INSTANCE;
        }

        return result;
    }

    /** SummaryUiState.copy$default, Kotlin's synthetic copy that Java cannot call: a set bit of mask keeps that field. */
    private static SummaryUiState copy$default(SummaryUiState s, DateGroup group, TextFieldValue text, boolean discard, boolean clear, int mask) {
        // Mask 7 (1+2+4) keeps the group, the text and the third field, and replaces only the
        // fourth. Mask 11 (1+2+8) replaces only the third, the one read by getShowDiscardDialog.
        // The group and text arguments are ignored for every mask used here.
        return s.copy((mask & 1) != 0 ? s.getEditingDateGroup() : group, (mask & 2) != 0 ? s.getEditingText() : text,
                (mask & 4) != 0 ? s.getShowDiscardDialog() : discard, (mask & 8) != 0 ? s.getShowNewRecordPanel() : clear);
    }
}
