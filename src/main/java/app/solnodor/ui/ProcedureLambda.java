/*
 * Two-argument Compose lambda that draws ImportScreenKt.VideoPreview for a stored media item and
 * content function, passing the caller's flags with bit 0 set through V.d_2.S as the callee's
 * flags.
 */
package app.solnodor.ui;
import androidx.compose.runtime.Composer;

public final class ProcedureLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final MediaItemUi item;
    public final kotlin.jvm.functions.Function0 content;
    public final int changed;

    public ProcedureLambda(MediaItemUi item, kotlin.jvm.functions.Function0 content, int changed, int kind) {
        this.kind = kind;
        this.item = item;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object ctx, Object component) {
        // The second argument is unboxed only so a non-Integer throws ClassCastException; its
        // value is unused.
        Composer composer = (Composer) ctx;
        ((Integer) component).intValue();
        // Both branches make the identical call, so kind has no effect on output.
        switch (this.kind) {
            case 0: {
                int dirty = V.d_2.S(this.changed | 1);
                ImportScreenKt.VideoPreview(this.item, this.content, composer, dirty);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int dirty = V.d_2.S(this.changed | 1);
                ImportScreenKt.VideoPreview(this.item, this.content, composer, dirty);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
