/*
 * Wraps an ActionRunner as a no-argument function. Kinds 0, 1 and 2 run it on every call. Any
 * other kind runs it only when more than 100 ms have passed since the last accepted tap.
 */
package app.avatar;

import app.recorder.ActionRunner;

import app.security.info.AppHelper;

public final class ThrottledAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int kind;
    public final ActionRunner callback;

    public ThrottledAction(ActionRunner callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final kotlin.Unit invoke() {
        final ActionRunner callback;
        switch (kind) {
            case 0: {
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
            }
            default: {
                callback = this.callback;
                final long current = System.currentTimeMillis();
                // The timestamp is the static AppHelper.lastTapTime, which DebouncedSelector also
                // uses, so taps accepted there also block this one. A rejected tap leaves the
                // timestamp unchanged.
                if (current - AppHelper.lastTapTime > 100) {
                    AppHelper.lastTapTime = current;
                    callback.invoke();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
