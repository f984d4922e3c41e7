/*
 * Holds the arguments of one DailyPageUi.ValueSlider call so that the call can be replayed later
 * as a two-argument function of a Composer and an Integer. invoke ignores the Integer's value and
 * passes every stored field in constructor order, followed by the composer.
 */
package app.diary.ui;

import daily.DailyPageUi;
import androidx.compose.runtime.Composer;
import V.d_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.ranges.ClosedFloatingPointRange;

public final class ColorSurfaceLambda implements Function2 {
    public final float elevation;
    public final Function1 content;
    public final ClosedFloatingPointRange shape;
    public final Modifier colors;
    public final long backgroundColor;
    public final long contentColor;
    public final long borderColor;
    public final int changedFlags;

    public ColorSurfaceLambda(float elevation, Function1 content, ClosedFloatingPointRange shape, Modifier colors, long backgroundColor, long contentColor, long borderColor, int changedFlags) {
        this.elevation = elevation;
        this.content = content;
        this.shape = shape;
        this.colors = colors;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = this.changedFlags;
        // The stored changedFlags go through d_2.S with bit 0 forced on, so stored flags of 6
        // become 7 before that call.
        DailyPageUi.ValueSlider(this.elevation, this.content, this.shape, this.colors, this.backgroundColor, this.contentColor, this.borderColor, composer, d_2.S(flags | 1));
        return Unit.INSTANCE;
    }
}
