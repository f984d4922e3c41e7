/*
 * A lookup table indexed by Lifecycle.Event ordinal that maps ON_RESUME to 1, ON_PAUSE to 2 and
 * every other event to 0, for use as switch labels.
 */
package app.lifecycle.state;

import androidx.lifecycle.Lifecycle;

public abstract /* synthetic */ class LifecycleEventSwitchMap {
    public static final /* synthetic */ int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[Lifecycle.Event.values().length];
        try {
            // Each entry is filled in its own try, so a constant missing at run time leaves its
            // slot at 0 instead of failing class initialization.
            iArr[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
