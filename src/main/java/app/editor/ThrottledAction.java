package app.editor;

import app.security.info.AppHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Types 0 and 1 run the action directly; all other types are throttled.
 */
public final class ThrottledAction implements Function0 {
    public final int type;
    public final Function0 action;

    public ThrottledAction(Function0 function0, int type) {
        this.type = type;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                Function0 function0 = this.action;
                long currentTimeMillis = System.currentTimeMillis();
                // ignore repeated taps within 100 ms
                if (currentTimeMillis - AppHelper.lastTapTime > 100) {
                    // lastTapTime is shared by every ThrottledAction, so a tap on any of them
                    // blocks the others for the next 100 ms. A gap of exactly 100 ms is still
                    // blocked; 101 ms passes.
                    AppHelper.lastTapTime = currentTimeMillis;
                    function0.invoke();
                }
                return Unit.INSTANCE;
            // Uses the same shared 100 ms throttle as type 2.
            default:
                Function0 function02 = this.action;
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - AppHelper.lastTapTime > 100) {
                    AppHelper.lastTapTime = currentTimeMillis2;
                    function02.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
