/*
 * Stands in for three different composable calls through one Function2 class. Each constructor
 * overload fixes the variant and stores its arguments in shared Object and boolean slots, using a
 * different order per overload. invoke then switches on the variant, casts the slots back to that
 * overload's types and calls the matching screen function with the Composer from the first
 * argument.
 */
package app.diary.page;

import editing.ChangeSet;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.runtime.Composer;

import runtime.ComposeUpdater;

import widgets.SlashIconKt;

import app.diary.ui.CropState;

import app.vip.ItemSelection;

import app.vip.VipScreenKt;

import app.archive.SlideshowScreenKt;

import com.lorvera.solnodor.data.local.entity.RecordEntity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class DispatchingAction implements Function2 {
    public final int variant;
    /**
     * The meaning of first through fifth depends on the variant. The casts in invoke must mirror
     * whichever constructor set that variant, or the call throws ClassCastException.
     */
    public final Object first;
    public final boolean firstFlag;
    public final Object second;
    public final boolean secondFlag;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int changed;
    public final int defaults;


    /**
     * Variant 1 feeds VipScreenKt.PlanCard. first holds the ItemSelection, second the Function0
     * callback, and third through fifth the three strings.
     */
    public DispatchingAction(ItemSelection first,
                             boolean firstFlag,
                             Function0 second,
                             boolean secondFlag,
                             String third,
                             String fourth,
                             String fifth,
                             int changed,
                             int defaults) {
        this.variant = 1;
        this.first = first;
        this.firstFlag = firstFlag;
        this.second = second;
        this.secondFlag = secondFlag;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
        this.defaults = defaults;
    }


    /**
     * Variant 0 feeds SlashIconKt.ImagePreviewPager. first holds the Modifier, second the
     * RecordEntity, third the CropState, fourth the ChangeSet and fifth the Function1.
     */
    public DispatchingAction(Modifier first,
                             RecordEntity second,
                             CropState third,
                             boolean firstFlag,
                             ChangeSet fourth,
                             Function1 fifth,
                             boolean secondFlag,
                             int changed,
                             int defaults) {
        this.variant = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.firstFlag = firstFlag;
        this.fourth = fourth;
        this.fifth = fifth;
        this.secondFlag = secondFlag;
        this.changed = changed;
        this.defaults = defaults;
    }


    /**
     * Variant 2 feeds SlideshowScreenKt.SettingsOptionItem. first and second hold strings, third
     * the ImageVector, fourth a string and fifth the Function0.
     */
    public DispatchingAction(String first,
                             String second,
                             ImageVector third,
                             boolean firstFlag,
                             boolean secondFlag,
                             String fourth,
                             Function0 fifth,
                             int changed,
                             int defaults) {
        this.variant = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
        this.defaults = defaults;
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        // The variant is final and the constructors only ever set 0, 1 or 2, so the default branch
        // only runs for variant 2.
        switch (this.variant) {
            case 0:
                // In all three branches the changed mask gets its lowest bit set before
                // updateChangedFlags, while the defaults mask is passed through as stored.
                SlashIconKt.ImagePreviewPager(((Modifier) this.first), ((RecordEntity) this.second), ((CropState) this.third), this.firstFlag, ((ChangeSet) this.fourth), ((Function1) this.fifth), this.secondFlag, ((Composer) p1), ComposeUpdater.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 1:
                VipScreenKt.PlanCard(((ItemSelection) this.first), this.firstFlag, ((Function0) this.second), this.secondFlag, ((String) this.third), ((String) this.fourth), ((String) this.fifth), ((Composer) p1), ComposeUpdater.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                SlideshowScreenKt.SettingsOptionItem(((String) this.first), ((String) this.second), ((ImageVector) this.third), this.firstFlag, this.secondFlag, ((String) this.fourth), ((Function0) this.fifth), ((Composer) p1), ComposeUpdater.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
