/*
 * Holds a modifier, a flag and two masks, and replays them into BodyMetricsScreen.checkoutSteps
 * each time it is invoked with a Composer. The second argument is ignored.
 */
package app.diary.page;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import runtime.ComposeUpdater;

import app.chart.ui.BodyMetricsScreen;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class BooleanIntAction implements Function2 {
    public final Modifier $modifier;
    public final boolean $flag;
    public final int $changed;
    public final int $default;


    public BooleanIntAction(Modifier modifier, boolean flag, int changed,
                            int defaults) {
        this.$modifier = modifier;
        this.$flag = flag;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The stored changed mask gets its lowest bit set before passing through
        // ComposeUpdater.updateChangedFlags, while the default mask is passed unchanged.
        BodyMetricsScreen.checkoutSteps(this.$modifier, this.$flag, ((Composer) p1), ComposeUpdater.updateChangedFlags(this.$changed | 1), this.$default);
        return Unit.INSTANCE;
    }
}
