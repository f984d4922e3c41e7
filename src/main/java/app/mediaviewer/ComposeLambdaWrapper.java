/*
 * Stores every argument of a MediaRecordViewsKt.IconLabelRow call, so the call can be replayed
 * with only a Composer. invoke ignores its second argument and reuses the stored change and
 * default masks on each run.
 */
package app.mediaviewer;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ComposeLambdaWrapper implements Function2 {
    public final ImageVector $content;
    public final String $text;
    public final Function0 $onClick;
    public final boolean $enabled;
    public final long $iconSize;
    public final int $changed;
    public final int $default;

    /**
     * Parameter order differs from field order; callers must pass the masks first and the icon
     * last.
     */
    public ComposeLambdaWrapper(int $changed, int $default, long $iconSize, String $text, Function0 $onClick, ImageVector $content, boolean $enabled) {
        this.$content = $content;
        this.$text = $text;
        this.$onClick = $onClick;
        this.$enabled = $enabled;
        this.$iconSize = $iconSize;
        this.$changed = $changed;
        this.$default = $default;
    }

    @Override
    public final Object invoke(Object $composer, Object num) {
        Composer composer = (Composer) $composer;
        // The low bit of $changed is set before it goes to V.d_2.S, so 4 becomes 5. $default is
        // passed through unchanged.
        MediaRecordViewsKt.IconLabelRow($content, $text, $onClick, $enabled, $iconSize, composer, V.d_2.S($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
