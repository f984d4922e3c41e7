/*
 * Two-argument callback that captures six values. On each call it forwards them, together with the
 * Composer it receives, to E2.a_2.x and returns Unit.
 */
package app.diary.stats;
import androidx.compose.runtime.Composer;

public final class StatsUpdateCallback implements kotlin.jvm.functions.Function2 {
    public final String $anchor;
    public final androidx.compose.ui.Modifier $anchorRef;
    public final androidx.compose.ui.graphics.vector.ImageVector $icon;
    public final int $iconResId;
    public final int $label;
    public final long $value;

    public StatsUpdateCallback(int label, int iconResId, long value, androidx.compose.ui.Modifier anchorRef, String anchor, androidx.compose.ui.graphics.vector.ImageVector icon) {
        this.$icon = icon;
        this.$label = label;
        this.$iconResId = iconResId;
        this.$value = value;
        this.$anchorRef = anchorRef;
        this.$anchor = anchor;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Number) arg2).intValue();
        // Bit 0 is forced on in $iconResId before the call to V.d_2.S; for example, 4 becomes 5.
        // The result becomes the int passed right after $label.
        int changed = V.d_2.S(this.$iconResId | 1);
        E2.a_2.x(this.$label, changed, this.$value, composer, this.$anchorRef, this.$anchor, this.$icon);
        return kotlin.Unit.INSTANCE;
    }
}
