/*
 * Re-entry lambda for BodyMetricsScreen.BodyMetricsCard: it captures all eight arguments of one
 * call plus that call's changed flags, and invoke repeats the call with the composer it is given,
 * so the card can be composed again with identical inputs.
 */
package app.diary.stats;

import app.chart.ui.BodyMetricsScreen;

import java.util.List;
import androidx.compose.runtime.Composer;

public final class ContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * The $-prefixed names do not describe what they hold; for example $updateSleepDuration holds
     * the CurrentGrowthData and $onSaveClicked a List. What matters is that the constructor order,
     * the field assignments and the argument order in invoke line up one to one.
     */
    public final /* synthetic */ boolean $activeSleepSession;
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ kotlin.jvm.functions.Function1 $addEntry;
    public final /* synthetic */ kotlin.jvm.functions.Function0 $growthStage;
    public final /* synthetic */ List $heightRecords;
    public final /* synthetic */ List $onSaveClicked;
    public final /* synthetic */ List $onSkipClicked;
    public final /* synthetic */ List $updateActivityState;
    public final /* synthetic */ CurrentGrowthData $updateSleepDuration;

    public ContentLambda(boolean z, CurrentGrowthData currentGrowthData, List list, List list2, List list3, List list4, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function0, int i) {
        this.$activeSleepSession = z;
        this.$updateSleepDuration = currentGrowthData;
        this.$heightRecords = list;
        this.$updateActivityState = list2;
        this.$onSaveClicked = list3;
        this.$onSkipClicked = list4;
        this.$addEntry = function1;
        this.$growthStage = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming int is unboxed but ignored; the stored flags with their lowest bit set are
        // passed through V.d_2.S, and that result becomes the call's changed argument.
        int access$updateChangedFlags = V.d_2.S(this.$$changed | 1);
        BodyMetricsScreen.BodyMetricsCard(this.$activeSleepSession, this.$updateSleepDuration, this.$heightRecords, this.$updateActivityState, this.$onSaveClicked, this.$onSkipClicked, this.$addEntry, this.$growthStage, composer, access$updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
