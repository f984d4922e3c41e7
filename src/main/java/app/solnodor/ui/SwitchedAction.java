package app.solnodor.ui;

import clicks.DebouncedClickActionKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Wraps a click callback. The variant decides whether it runs unguarded, null-tolerant, or
 * debounced.
 */
public final class SwitchedAction implements Function0<Object> {
    public final int variant;
    public final Function0<Unit> action;

    public SwitchedAction(Function0<Unit> function0, int variant) {
        this.variant = variant;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            // Only variant 3 accepts a null action; it then does nothing.
            case 3: {
                Function0<Unit> action = this.action;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            // These variants share the static DebouncedClickActionKt.lastClickTime, so a click on any of them
            // blocks all of them. A click exactly 100 ms later is still dropped. The action must
            // be non-null here.
            case 8:
            case 10:
            case 11:
            case 12:
            case 16:
            case 19:
            case 20:
            case 22:
            case 27: {
                Function0<Unit> action = this.action;
                // Ignore clicks that follow the previous one within 100 ms
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - DebouncedClickActionKt.lastClickTime > 100L) {
                    DebouncedClickActionKt.lastClickTime = currentTimeMillis;
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
