/*
 * Replays a call to ImportScreenKt.ImportItem with the arguments captured at construction, passed
 * in the same order together with the supplied Composer.
 */
package app.solnodor.ui;
import androidx.compose.runtime.Composer;

public final class ScreenContent2 implements kotlin.jvm.functions.Function2 {
    public final MediaItemUi state;
    public final boolean enabled;
    public final boolean visible;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function0 onLongClick;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final String label;
    /**
     * Changed flags of the original call; invoke ORs in 1 before V.d_2.S, so for example 6 becomes
     * 7.
     */
    public final int flags;

    public ScreenContent2(MediaItemUi state, boolean enabled, boolean visible, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onLongClick, kotlin.jvm.functions.Function0 onDismiss, String label, int flags) {
        this.state = state;
        this.enabled = enabled;
        this.visible = visible;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.label = label;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The second argument's value is unused; the cast before this call only fails if it is
        // null or not an Integer.
        ImportScreenKt.ImportItem(this.state, this.enabled, this.visible, this.modifier, this.onClick, this.onLongClick, this.onDismiss, this.label, composer, V.d_2.S(this.flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
