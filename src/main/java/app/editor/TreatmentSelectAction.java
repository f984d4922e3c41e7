/*
 * Runs when a treatment is picked. In expand-only mode it just expands a Compose state. Otherwise,
 * for record type 13 with a known id, it writes the id into the previous back-stack entry's saved
 * state under "new_treatment_id", where ObserveTreatmentIdJob observes it. It then runs the
 * ActionRunner.
 */
package app.editor;

import androidx.lifecycle.SavedStateHandle;
import app.login.RecordScreensKt;
import app.recorder.ActionRunner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.runtime.MutableState;

public final class TreatmentSelectAction implements Function0 {
    public final Long treatmentId;
    public final boolean expandOnly;
    public final int recordType;
    public final NavHostController navigator;
    public final ActionRunner runner;
    public final MutableState expandedState;

    /**
     * Only treatmentId, expandOnly, recordType, the navigator, the runner and the state are
     * stored. The two other boolean arguments are not kept.
     */
    public TreatmentSelectAction(Long treatmentId, boolean unusedFlag, boolean otherUnusedFlag, boolean expandOnly, int recordType, NavHostController appNavigator, ActionRunner actionRunner, MutableState mutableState) {
        this.treatmentId = treatmentId;
        this.expandOnly = expandOnly;
        this.recordType = recordType;
        this.navigator = appNavigator;
        this.runner = actionRunner;
        this.expandedState = mutableState;
    }

    @Override
    public final Object invoke() {
        // Expand-only mode returns without writing any saved state and without running the runner.
        if (this.expandOnly) {
            RecordScreensKt.setExpandedState(this.expandedState, true);
        } else {
            // hand the chosen treatment back to the previous screen
            if (this.recordType == 13) {
                // A null id, previous entry or saved state skips the hand-back, but the runner
                // still runs.
                Long treatmentId = this.treatmentId;
                // Other record types skip the hand-back entirely and go straight to the runner.
                if (treatmentId != null) {
                    NavBackStackEntry previousEntry = this.navigator.getPreviousBackStackEntry();
                    if (previousEntry != null) {
                        SavedStateHandle savedState = previousEntry.getSavedStateHandle();
                        if (savedState != null) {
                            // The id is written under the same key that ObserveTreatmentIdJob
                            // reads with getLiveData, so an observer registered on that handle
                            // receives this value.
                            savedState.set("new_treatment_id", treatmentId);
                        }
                    }
                }
            }
            // The runner runs after the saved-state write, so the value is in place before
            // whatever the runner does next.
            this.runner.invoke();
        }
        return Unit.INSTANCE;
    }
}
