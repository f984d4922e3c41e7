/*
 * Computes a float from two Compose states: whether progress is expanded, and a progress value p.
 * Both states are read on every call, so the result always reflects their current values.
 */
package app.mediaviewer;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import t2.f_2;

public final class ProgressAlphaProvider implements Function0 {
    public final int variant;
    public final MutableState $progressExpanded;
    public final State $unlinkProgress;

    public ProgressAlphaProvider(MutableState $progressExpanded, State $unlinkProgress, int i) {
        this.variant = i;
        this.$progressExpanded = $progressExpanded;
        this.$unlinkProgress = $unlinkProgress;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // Variant 0 returns 0 when expanded; otherwise 1 - 2p clamped to 0..1. For
                // example, p 0.25 gives 0.5 and p 0.6 gives 0.
                return !((Boolean) $progressExpanded.getValue()).booleanValue()
                        ? kotlin.ranges.RangesKt.coerceIn(1.0f - (((Number) $unlinkProgress.getValue()).floatValue() * 2.0f), 0.0f, 1.0f) : 0.0f;
            default:
                // Other variants return 0 when expanded; otherwise 1 - 0.7p clamped to 0.3..1. For
                // example, p 0.5 gives 0.65 and p 1 gives 0.3.
                return ((Boolean) $progressExpanded.getValue()).booleanValue() ? 0.0f
                        : kotlin.ranges.RangesKt.coerceIn(1.0f - (((Number) $unlinkProgress.getValue()).floatValue() * 0.7f), 0.3f, 1.0f);
        }
    }
}
