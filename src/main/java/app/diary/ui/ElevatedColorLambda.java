/*
 * Replays a DailyPageUi.ScrollableContent call with the stored Modifier and elevation when invoked
 * with a Composer, ignoring the value of the Integer argument.
 */
package app.diary.ui;

import daily.DailyPageUi;
import androidx.compose.runtime.Composer;
import V.d_2;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ElevatedColorLambda implements Function2 {
    public final Modifier colors;
    public final float elevation;
    public final int changedFlags;

    /**
     * The constructor parameter named colors is the changed flags value; it is stored in
     * changedFlags and later goes through d_2.S with bit 0 set.
     */
    public ElevatedColorLambda(Modifier modifier, float elevation, int colors) {
        this.colors = modifier;
        this.elevation = elevation;
        this.changedFlags = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = this.changedFlags;
        DailyPageUi.ScrollableContent(this.colors, this.elevation, composer, d_2.S(flags | 1));
        return Unit.INSTANCE;
    }
}
