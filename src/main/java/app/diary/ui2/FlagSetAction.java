/*
 * Wraps one MutableState in a no-argument callback. The id fixed at construction decides what
 * invoke writes to it: null, true, false, one of three TimelineRange values, or the negation of
 * the current value. Most ids write directly with setValue. Ids 2, 3, 11 and 13 go through the
 * setFlag helpers of DayGroupContent and AudioPlayerScreensKt, and id 27 toggles through
 * MemoryCarouselKt. Because the written value depends only on the id, the caller must pair each id
 * with a state whose type accepts that value.
 */
package app.diary.ui2;

import N2.DayGroupContent;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.audio.AudioPlayerScreensKt;

import app.archive.MemoryCarouselKt;

import app.archive.TimelineRange;

import androidx.compose.runtime.MutableState;

public final class FlagSetAction implements Function0 {
    public final int $$id;
    /**
     * The value type needed depends on the id. Ids that write null need a nullable state, ids 19
     * to 21 need a TimelineRange state, and id 22 needs a state holding a non-null Boolean.
     */
    public final MutableState $flag$delegate;

    public FlagSetAction(int id, MutableState flagDelegate) {
        this.$$id = id;
        this.$flag$delegate = flagDelegate;
    }

    @Override
    public final Object invoke() {
        Unit result;
        switch(this.$$id) {
            case 0:
                // Ids 0, 1, 4, 23 and 24 all clear the state to null.
                this.$flag$delegate.setValue(null);
                result = Unit.INSTANCE;
                break;
            case 1:
                this.$flag$delegate.setValue(null);
                result = Unit.INSTANCE;
                break;
            case 2:
                // Ids 2 and 3 write true and false through DayGroupContent.setFlag instead of
                // writing the state directly.
                DayGroupContent.setFlag(this.$flag$delegate, true);
                result = Unit.INSTANCE;
                break;
            case 3:
                DayGroupContent.setFlag(this.$flag$delegate, false);
                result = Unit.INSTANCE;
                break;
            case 4:
                this.$flag$delegate.setValue(null);
                result = Unit.INSTANCE;
                break;
            case 5:
                this.$flag$delegate.setValue(false);
                result = Unit.INSTANCE;
                break;
            case 6:
                this.$flag$delegate.setValue(false);
                result = Unit.INSTANCE;
                break;
            case 7:
                this.$flag$delegate.setValue(false);
                result = Unit.INSTANCE;
                break;
            case 8:
                this.$flag$delegate.setValue(false);
                result = Unit.INSTANCE;
                break;
            case 9:
                this.$flag$delegate.setValue(true);
                result = Unit.INSTANCE;
                break;
            case 10:
                this.$flag$delegate.setValue(false);
                result = Unit.INSTANCE;
                break;
            case 11:
                AudioPlayerScreensKt.setFlag(this.$flag$delegate, false);
                result = Unit.INSTANCE;
                break;
            case 12:
                this.$flag$delegate.setValue(false);
                result = Unit.INSTANCE;
                break;
            case 13:
                AudioPlayerScreensKt.setFlag(this.$flag$delegate, true);
                result = Unit.INSTANCE;
                break;
            case 14:
                this.$flag$delegate.setValue(true);
                result = Unit.INSTANCE;
                break;
            case 15:
                this.$flag$delegate.setValue(false);
                result = Unit.INSTANCE;
                break;
            case 16:
                this.$flag$delegate.setValue(false);
                result = Unit.INSTANCE;
                break;
            case 17:
                this.$flag$delegate.setValue(false);
                result = Unit.INSTANCE;
                break;
            case 18:
                this.$flag$delegate.setValue(false);
                result = Unit.INSTANCE;
                break;
            case 19:
                // Ids 19, 20 and 21 choose RECENT_MONTH, IMPORTANT_DATES and ALL_TIMELINE
                // respectively.
                this.$flag$delegate.setValue(TimelineRange.RECENT_MONTH);
                result = Unit.INSTANCE;
                break;
            case 20:
                this.$flag$delegate.setValue(TimelineRange.IMPORTANT_DATES);
                result = Unit.INSTANCE;
                break;
            case 21:
                this.$flag$delegate.setValue(TimelineRange.ALL_TIMELINE);
                result = Unit.INSTANCE;
                break;
            case 22:
                MutableState toggled = this.$flag$delegate;
                // Unboxes the current value, so the state must hold a non-null Boolean; true
                // becomes false and false becomes true.
                toggled.setValue(!((Boolean)toggled.getValue()).booleanValue());
                result = Unit.INSTANCE;
                break;
            case 23:
                this.$flag$delegate.setValue(null);
                result = Unit.INSTANCE;
                break;
            case 24:
                this.$flag$delegate.setValue(null);
                result = Unit.INSTANCE;
                break;
            case 25:
                this.$flag$delegate.setValue(false);
                result = Unit.INSTANCE;
                break;
            case 26:
                this.$flag$delegate.setValue(false);
                result = Unit.INSTANCE;
                break;
            case 27:
                MutableState flag = this.$flag$delegate;
                // Toggles through MemoryCarouselKt.readFlag and writeFlag rather than getValue and
                // setValue, so any change to how those helpers read or store the flag changes this
                // case too.
                MemoryCarouselKt.writeFlag(flag, !MemoryCarouselKt.readFlag(flag));
                result = Unit.INSTANCE;
                break;
            case 28:
                this.$flag$delegate.setValue(false);
                result = Unit.INSTANCE;
                break;
            default:
                // Any id not listed, including 29 and above or a negative one, writes false.
                this.$flag$delegate.setValue(false);
                result = Unit.INSTANCE;
        }

        return result;
    }
}
