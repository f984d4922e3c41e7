/*
 * Replays PageScreenKt.SavingOverlay with two captured flags when invoked with a Composer. The
 * second argument is ignored.
 */
package app.diary.page;

import androidx.compose.runtime.Composer;

import runtime.ComposeUpdater;

import app.chart.ui.PageScreenKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class FlagPairAction implements Function2 {
    public final boolean $topMargin;
    public final boolean $flag;
    public final int $changed;


    public FlagPairAction(boolean topMargin,
                          boolean flag,
                          int changed) {
        this.$topMargin = topMargin;
        this.$flag = flag;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The two flags keep their captured order, and the changed mask gets its lowest bit set
        // before updateChangedFlags.
        PageScreenKt.SavingOverlay(this.$topMargin, this.$flag, ((Composer) p1), ComposeUpdater.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
