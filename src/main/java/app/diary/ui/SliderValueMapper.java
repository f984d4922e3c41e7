/*
 * Maps a touch Offset on a slider track to a value and sends it to the callback held in a
 * MutableState. The current track width comes from another state, and the padding is taken off
 * both ends. The touch position is then turned into a fraction between 0 and 1 of the remaining
 * width.
 */
package app.diary.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class SliderValueMapper implements Function1 {
    public final float $padding;
    public final float $maxValue;
    public final MutableState $widthState;
    public final MutableState $onValueChange;
    public final MutableState $rangeState;

    public SliderValueMapper(float padding, float maxValue, MutableState widthState, MutableState onValueChange, MutableState rangeState) {
        this.$padding = padding;
        this.$maxValue = maxValue;
        this.$widthState = widthState;
        this.$onValueChange = onValueChange;
        this.$rangeState = rangeState;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.geometry.Offset offset = (androidx.compose.ui.geometry.Offset) obj;
        float floatValue = ((Number) this.$widthState.getValue()).floatValue();
        float f = this.$padding;
        // The usable width never falls below 1, so the division below can't divide by zero or flip
        // sign: width 30 with padding 20 gives 30 - 40 = -10, which is raised to 1.
        float max = Math.max(1.0f, floatValue - (2.0f * f));
        // Fraction of the usable track width at the touch position.
        float constrain = kotlin.ranges.RangesKt.coerceIn((n0.C_2Kt.f(androidx.compose.ui.geometry.Offset.Companion, n0.C_2Kt.a(androidx.compose.ui.geometry.Offset.Companion, offset)) - f) / max, 0.0f, 1.0f);
        // The callback and the range are read from their states on every touch, so changes to them
        // take effect without rebuilding this mapper.
        Function1 onValueChange = (Function1) this.$onValueChange.getValue();
        State rangeState = this.$rangeState;
        float start = (Float) ((kotlin.ranges.ClosedFloatingPointRange) rangeState.getValue()).getStart();
        float start2 = (Float) ((kotlin.ranges.ClosedFloatingPointRange) rangeState.getValue()).getStart();
        onValueChange.invoke((this.$maxValue - start2) * constrain + start);
        return Unit.INSTANCE;
    }
}
