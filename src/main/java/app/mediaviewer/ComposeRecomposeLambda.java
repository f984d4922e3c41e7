/*
 * Holds the arguments of a MediaRecordViewsKt.MediaViewerScreen call so the call can be repeated
 * with only a Composer. invoke casts its first argument to Composer, ignores the second, and
 * forwards the three captured values.
 */
package app.mediaviewer;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.diary.ui2.TimelineViewModel2;
import app.diary.ui2.MediaViewerState;

public final class ComposeRecomposeLambda implements Function2 {
    public final int variant;
    public final Function1 $onChromeVisibilityChange;
    public final MediaViewerState $state;
    public final TimelineViewModel2 $modifier;
    public final int $changed;

    /**
     * Parameter order differs from field order: the last int becomes variant and the one before it
     * is the change mask.
     */
    public ComposeRecomposeLambda(Function1 $onChromeVisibilityChange, MediaViewerState $state, TimelineViewModel2 $modifier, int $changed, int i) {
        this.variant = i;
        this.$onChromeVisibilityChange = $onChromeVisibilityChange;
        this.$state = $state;
        this.$modifier = $modifier;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object $composer, Object num) {
        Composer composer = (Composer) $composer;
        switch (variant) {
            case 0:
                // The change mask gets its low bit set before V.d_2.S, and the final argument is
                // fixed at 0 on this path.
                MediaRecordViewsKt.MediaViewerScreen($onChromeVisibilityChange, $state, $modifier, composer, V.d_2.S($changed | 1), 0);
                return Unit.INSTANCE;
            default:
                MediaRecordViewsKt.MediaViewerScreen($onChromeVisibilityChange, $state, $modifier, composer, V.d_2.S($changed | 1), 0);
                return Unit.INSTANCE;
        }
    }
}
