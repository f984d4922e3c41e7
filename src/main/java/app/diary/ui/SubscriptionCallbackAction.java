/*
 * A no-argument action that calls one stored Function1 with a value fixed by mode. Modes 0, 6 and
 * 7 pass null; 1 and 2 pass an ItemSelection; 4, 8, 9 and 10 pass false. Mode 11 and every
 * unlisted value pass fixed strings. Modes 3 and 5 are the only ones that apply a time check,
 * through the static DebouncedClickActionKt.lastClickTime.
 */
package app.diary.ui;

import app.vip.ItemSelection;
import clicks.DebouncedClickActionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SubscriptionCallbackAction implements Function0 {

    public final int mode;

    /**
     * The single callback that every mode invokes. The argument type it must accept varies with
     * mode, across null, Boolean, String and ItemSelection.
     */
    public final Function1 season;

    public SubscriptionCallbackAction(int i, Function1 callback) {
        this.mode = i;
        this.season = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                this.season.invoke(null);
                return Unit.INSTANCE;
            }
            case 1: {
                this.season.invoke(ItemSelection.SVIP_10Y);
                return Unit.INSTANCE;
            }
            case 2: {
                this.season.invoke(ItemSelection.VIP_10Y);
                return Unit.INSTANCE;
            }
            case 3: {
                // Example: with lastClickTime at 1000, a tap at 1080 gives a gap of 80 and is
                // dropped. A tap at 1101 gives 101, runs and stores 1101. A gap of exactly 100 is
                // dropped too.
                Function1 callback = this.season;
                // Shares DebouncedClickActionKt.lastClickTime with mode 5, so a tap on either one blocks the other
                // for 100 ms.
                long now = System.currentTimeMillis();
                // Ignores repeated taps within 100 ms.
                if (now - DebouncedClickActionKt.lastClickTime > 100L) {
                    // The stamp is updated only when a tap passes, so dropped taps do not extend
                    // the 100 ms window.
                    DebouncedClickActionKt.lastClickTime = now;
                    callback.invoke("");
                }
                return Unit.INSTANCE;
            }
            case 4: {
                this.season.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 5: {
                Function1 callback = this.season;
                long now = System.currentTimeMillis();
                // Ignores repeated taps within 100 ms.
                if (now - DebouncedClickActionKt.lastClickTime > 100L) {
                    DebouncedClickActionKt.lastClickTime = now;
                    callback.invoke(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                this.season.invoke(null);
                return Unit.INSTANCE;
            }
            case 7: {
                this.season.invoke(null);
                return Unit.INSTANCE;
            }
            case 8: {
                this.season.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 9: {
                this.season.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 10: {
                this.season.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 11: {
                this.season.invoke("bulk_date_edit");
                return Unit.INSTANCE;
            }
            default: {
                // Reached for 12 and for any other unlisted mode, negative ones included.
                this.season.invoke("about");
                return Unit.INSTANCE;
            }
        }
    }
}
