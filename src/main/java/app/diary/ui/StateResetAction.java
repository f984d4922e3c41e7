/*
 * Zero-argument action that writes a fixed value into one MutableState, chosen by kind. Most kinds
 * set the state directly to null, Boolean.FALSE or Boolean.TRUE. Kinds 5, 6, 8 and 9 call
 * RecordScreensKt.setVisibleState with false, and 12 calls it with true. Kinds 11 and 12 write
 * only when the shared tap time allows it, and kind 18 writes nothing but returns the size of the
 * media record list held by the state.
 */
package app.diary.ui;

import app.login.RecordScreensKt;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.security.info.AppHelper;
import app.mediaviewer.MediaViewerUiState;

public final class StateResetAction implements Function0 {
    public final int kind;
    /**
     * The MutableState that each kind writes; for kind 18 it must hold a non-null
     * MediaViewerUiState, or the cast and call fail.
     */
    public final MutableState state;

    public StateResetAction(int kind, MutableState mutableState) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 3 and 28 all clear the state to null; their separate cases have
                // identical bodies.
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                // setVisibleState receives the MutableState itself rather than a value, so how
                // false gets written is left to RecordScreensKt.
                RecordScreensKt.setVisibleState(this.state, false);
                return Unit.INSTANCE;
            case 6:
                RecordScreensKt.setVisibleState(this.state, false);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                RecordScreensKt.setVisibleState(this.state, false);
                return Unit.INSTANCE;
            case 9:
                RecordScreensKt.setVisibleState(this.state, false);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11: {
                // Kinds 11 and 12 share the static AppHelper.lastTapTime, so a trigger of either
                // one blocks both. Example: after an accepted trigger at 1000 ms, one at 1100 is
                // ignored, while one at 1101 is accepted and becomes the new mark.
                MutableState target = this.state;
                long currentTimeMillis = System.currentTimeMillis();
                // Ignores repeated triggers within 100 ms.
                if (currentTimeMillis - AppHelper.lastTapTime > 100L) {
                    // The mark moves only on an accepted trigger. So after an accepted tap at 0
                    // ms, taps 50 ms apart are rejected at 50 and at 100 and accepted at 150.
                    AppHelper.lastTapTime = currentTimeMillis;
                    target.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                MutableState target = this.state;
                long currentTimeMillis = System.currentTimeMillis();
                // Ignores repeated triggers within 100 ms.
                if (currentTimeMillis - AppHelper.lastTapTime > 100L) {
                    AppHelper.lastTapTime = currentTimeMillis;
                    RecordScreensKt.setVisibleState(target, true);
                }
                return Unit.INSTANCE;
            }
            case 13:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 18:
                // Unlike every other kind, this returns an Integer count rather than Unit and
                // leaves the state unchanged; an empty list returns 0.
                return ((MediaViewerUiState) this.state.getValue()).getMediaRecords().size();
            case 19:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 27:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 28:
                this.state.setValue(null);
                return Unit.INSTANCE;
            // Any kind not listed, including negative values and values above 28, also sets the
            // state to null.
            default:
                this.state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
