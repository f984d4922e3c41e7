/*
 * Composable restart lambda that calls ColumnHelper.TitledText again with the values it captured
 * and the composer it is given. Both branches of the switch on kind make the same call, so kind
 * does not change the result. The captured change flags get bit 0 set and pass through d_2.S,
 * while defaults is passed unchanged.
 */
package app.diary.ui2;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import V.d_2;
import androidx.compose.runtime.Composer;
import components.ColumnHelper;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableUpdateLambda implements Function2 {

    public final int kind;
    public final String first;
    public final String second;
    public final TextStyle header;
    public final androidx.compose.ui.Modifier style;
    public final long timestamp;
    public final int flags1;
    public final int flags2;
    public final boolean enabled;
    public final FontWeight modifierSet;
    public final int changed;
    public final int defaults;

    /**
     * Argument order differs from field order: i5 becomes kind, and i3 and i4 become changed and
     * defaults.
     */
    public ComposableUpdateLambda(String str, String str2, TextStyle textStyle, androidx.compose.ui.Modifier modifier,
            long j, int i, int i2, boolean z, FontWeight brush, int i3, int i4, int i5) {
        this.kind = i5;
        this.first = str;
        this.second = str2;
        this.header = textStyle;
        this.style = modifier;
        this.timestamp = j;
        this.flags1 = i;
        this.flags2 = i2;
        this.enabled = z;
        this.modifierSet = brush;
        this.changed = i3;
        this.defaults = i4;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                // p1 is cast and null-checked on the next line, but its value is not used; a null
                // or non-Integer p1 throws there.
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                // Sets bit 0 of the captured flags before d_2.S; for example 4 | 1 = 5.
                int updatedChanged = d_2.S(this.changed | 1);
                FontWeight brush = this.modifierSet;
                int defaults2 = this.defaults;
                ColumnHelper.TitledText(this.first, this.second, this.header, this.style, this.timestamp, this.flags1, this.flags2, this.enabled, brush, composer, updatedChanged, defaults2);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p0;
                ((Integer) p1).getClass();
                int updatedChanged2 = d_2.S(this.changed | 1);
                FontWeight brush2 = this.modifierSet;
                int defaults3 = this.defaults;
                ColumnHelper.TitledText(this.first, this.second, this.header, this.style, this.timestamp, this.flags1, this.flags2, this.enabled, brush2, composer2, updatedChanged2, defaults3);
                return Unit.INSTANCE;
        }
    }
}
