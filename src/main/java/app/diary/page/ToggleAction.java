/*
 * Replays one of three composables with a single captured flag, picking the composable by the
 * variant. Variant 0 uses BodyMetricsScreen.highlightBox, variant 1 uses ColumnHelper.FlagContent
 * and any other value uses CreateArchiveScreenKt.StepDot.
 */
package app.diary.page;

import androidx.compose.runtime.Composer;

import runtime.ComposeUpdater;

import app.chart.ui.BodyMetricsScreen;

import app.archive.CreateArchiveScreenKt;

import helpers.ColumnHelper;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ToggleAction implements Function2 {
    public final int variant;
    public final boolean $flag;
    public final int $changed;

    /**
     * The variant is fixed here, and every value other than 0 or 1 falls through to StepDot.
     */
    public ToggleAction(boolean flag, int changed, int variant) {
        this.variant = variant;
        this.$flag = flag;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        switch (this.variant) {
            case 0:
                // Unlike the other holders, these callees take the converted mask first, then the
                // Composer, then the flag. The changed mask gets its lowest bit set, for example 2
                // becomes 3.
                BodyMetricsScreen.highlightBox(ComposeUpdater.updateChangedFlags(this.$changed | 1), composer, this.$flag);
                return Unit.INSTANCE;
            case 1:
                ColumnHelper.FlagContent(ComposeUpdater.updateChangedFlags(this.$changed | 1), composer, this.$flag);
                return Unit.INSTANCE;
            default:
                CreateArchiveScreenKt.StepDot(ComposeUpdater.updateChangedFlags(this.$changed | 1), composer, this.$flag);
                return Unit.INSTANCE;
        }
    }
}
