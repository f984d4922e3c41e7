/*
 * Applies a fixed write to a Compose MutableState, picked by an integer case. The write is false,
 * true, null, one of two string values, or a visible or expanded flag set through RecordScreensKt
 * helpers.
 */
package app.editor;

import app.login.RecordScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ResetFlagAction implements Function0 {
    public final int type;
    public final MutableState state;

    public ResetFlagAction(int type, MutableState mutableState) {
        this.type = type;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Cases 0–7 write Boolean.FALSE. Cases 11–15 and 17 write Boolean.TRUE. Cases 8, 10, 18
        // and 19 write null, so the state must accept null for those. Cases 9, 16 and 20 go
        // through helpers instead of setValue.
        switch (this.type) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                Boolean bool = Boolean.FALSE;
                this.state.setValue(bool);
                return Unit.INSTANCE;
            case 7:
                Boolean bool2 = Boolean.FALSE;
                this.state.setValue(bool2);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 9:
                // Case 9 hides and case 16 shows, both through setVisibleState on the same state
                // object.
                RecordScreensKt.setVisibleState(this.state, false);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 11:
                Boolean bool3 = Boolean.TRUE;
                this.state.setValue(bool3);
                return Unit.INSTANCE;
            case 12:
                Boolean bool4 = Boolean.TRUE;
                this.state.setValue(bool4);
                return Unit.INSTANCE;
            case 13:
                Boolean bool5 = Boolean.TRUE;
                this.state.setValue(bool5);
                return Unit.INSTANCE;
            case 14:
                Boolean bool6 = Boolean.TRUE;
                this.state.setValue(bool6);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 16:
                RecordScreensKt.setVisibleState(this.state, true);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 20:
                // Case 20 is the only one that collapses through setExpandedState. No case here
                // expands.
                RecordScreensKt.setExpandedState(this.state, false);
                return Unit.INSTANCE;
            case 21:
                // Case 21 writes "DATE". Every other value, including negatives and numbers above
                // 21, falls to "CATEGORY", so the state must hold strings for those cases.
                this.state.setValue("DATE");
                return Unit.INSTANCE;
            default:
                this.state.setValue("CATEGORY");
                return Unit.INSTANCE;
        }
    }
}
