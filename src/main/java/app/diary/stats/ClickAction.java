/*
 * A no-argument callback that writes a fixed number into a shared MutableIntState: kind 0 writes 0
 * and every other kind writes 1, so one class serves two click handlers.
 */
package app.diary.stats;

import androidx.compose.runtime.MutableIntState;

public final class ClickAction implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ MutableIntState owner;

    public ClickAction(MutableIntState intCallback, int i) {
        this.kind = i;
        this.owner = intCallback;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        MutableIntState intCallback = this.owner;
        // Any kind other than 0, not only 1, takes the default branch and writes 1.
        switch (i) {
            case 0:
                intCallback.setIntValue(0);
                return kotlin.Unit.INSTANCE;
            default:
                intCallback.setIntValue(1);
                return kotlin.Unit.INSTANCE;
        }
    }
}
