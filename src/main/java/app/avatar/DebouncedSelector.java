/*
 * Sets the gender on a BabySettingsViewModel when tapped, but ignores taps that follow the last
 * accepted tap too closely. Kind 0 sets gender 0, and any other kind sets 1.
 */
package app.avatar;

import app.security.info.AppHelper;

public final class DebouncedSelector implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final BabySettingsViewModel owner;

    public DebouncedSelector(BabySettingsViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        final long current;
        final int kind = this.kind;
        final BabySettingsViewModel owner = this.owner;
        switch (kind) {
            case 0: {
                current = System.currentTimeMillis();
                // AppHelper.lastTapTime is shared with ThrottledAction, so an accepted tap in
                // either one suppresses both for 100 ms. With lastTapTime at 1000, a tap at 1100
                // is dropped and a tap at 1101 is taken.
                if (current - AppHelper.lastTapTime > 100) {
                    AppHelper.lastTapTime = current;
                    final int gender = 0;
                    owner.setGender(gender);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                current = System.currentTimeMillis();
                if (current - AppHelper.lastTapTime > 100) {
                    AppHelper.lastTapTime = current;
                    final int gender2 = 1;
                    owner.setGender(gender2);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
