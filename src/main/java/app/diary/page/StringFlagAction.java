/*
 * Replays BodyMetricsScreen.statItem with a captured int, two strings and a flag when invoked with
 * a Composer. The second argument is ignored.
 */
package app.diary.page;

import androidx.compose.runtime.Composer;

import runtime.ComposeUpdater;

import app.chart.ui.BodyMetricsScreen;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class StringFlagAction implements Function2 {
    /**
     * Forwarded first, ahead of the strings, which matches statItem's parameter order.
     */
    public final int $value;
    public final String $title;
    public final String $subtitle;
    public final boolean $flag;
    public final int $changed;

    public StringFlagAction(int value, String title,
                            String subtitle,
                            boolean flag,
                            int changed) {
        this.$value = value;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$flag = flag;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The changed mask gets its lowest bit set before updateChangedFlags. For example, 0 is
        // sent as the result of updateChangedFlags(1).
        BodyMetricsScreen.statItem(this.$value, this.$title, this.$subtitle, this.$flag, ((Composer) p1), ComposeUpdater.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
