/*
 * Re-entry lambda for two parameterless composables: kind 0 calls
 * BodyMetricsScreen.showGrowthAnalysis and any other kind calls DiaryHelpers.YearsHeader, each
 * with the composer passed in and the stored flags updated through V.d_2.S.
 */
package app.diary.stats;

import app.chart.ui.BodyMetricsScreen;
import app.keyevent.DiaryHelpers;
import androidx.compose.runtime.Composer;

public final class ScreenActionLambda implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int kind;

    /**
     * The argument order is easy to swap: the changed flags come first and the kind second.
     */
    public /* synthetic */ ScreenActionLambda(int i, int i2) {
        this.kind = i2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int access$updateChangedFlags = V.d_2.S(this.$$changed | 1);
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                BodyMetricsScreen.showGrowthAnalysis(access$updateChangedFlags, composer);
                return kotlin.Unit.INSTANCE;
            default:
                DiaryHelpers.YearsHeader(access$updateChangedFlags, composer);
                return kotlin.Unit.INSTANCE;
        }
    }
}
