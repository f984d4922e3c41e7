/*
 * Two-argument Compose lambda that draws ImportScreenKt.ImportHeader with the stored ints s and h,
 * passing the caller's flags with bit 0 set through V.d_2.S; the Integer argument is only unboxed.
 */
package app.solnodor.ui;
import androidx.compose.runtime.Composer;

public final class ParamLambda implements kotlin.jvm.functions.Function2 {
    public ParamLambda(int s, int h, int changed) {
        this.s = s;
        this.h = h;
        this.changed = changed;
    }

    public final int s;
    public final int h;
    public final int changed;

    @Override
    public final Object invoke(Object ctx, Object component) {
        Composer composer = (Composer) ctx;
        int dirty;
        ((Integer) component).intValue();
        dirty = V.d_2.S(this.changed | 1);
        ImportScreenKt.ImportHeader(this.s, this.h, composer, dirty);
        return kotlin.Unit.INSTANCE;
    }
}
