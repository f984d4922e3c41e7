/*
 * Re-runs AlignmentIcons.Content with the sixteen values captured at construction, each time
 * Compose calls it with a composer and a flags integer. Only invoke does work. It forwards the
 * values positionally, then the composer and both flag words.
 */
package app.diary.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lorvera.solnodor.ui.icons.AlignmentIcons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SolnoDorContent implements Function2 {
    /**
     * First flag word of the original call; on restart its low bit is set before
     * updateChangedFlags adjusts it.
     */
    public final int changedFlags;
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    public final String dateLabel;
    public final Function1 onSelect;
    public final boolean enabled;
    public final Function1 onDateSelect;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final boolean isVisible;
    public final boolean isLoading;
    public final Function0 onRetry;
    public final Function2 content;
    public final Function1 onAccept;
    public final Function1 onDelete;
    public final boolean showBadge;
    /**
     * Second flag word, passed through updateChangedFlags without any bit added.
     */
    public final int defaultFlags;

    public SolnoDorContent(String title, String subtitle, Function0 onClick, String dateLabel, Function1 onSelect, boolean enabled, Function1 onDateSelect, Function0 onDismiss, Function0 onConfirm, boolean isVisible, boolean isLoading, Function0 onRetry, Function2 content, Function1 onAccept, Function1 onDelete, boolean showBadge, int changedFlags, int defaultFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.dateLabel = dateLabel;
        this.onSelect = onSelect;
        this.enabled = enabled;
        this.onDateSelect = onDateSelect;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.isVisible = isVisible;
        this.isLoading = isLoading;
        this.onRetry = onRetry;
        this.content = content;
        this.onAccept = onAccept;
        this.onDelete = onDelete;
        this.showBadge = showBadge;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object num) {
        Composer composer = (Composer) composerObj;
        ((Integer) num).getClass();
        // Many neighbouring values share a type (several Function0, Function1 and boolean
        // arguments), so a change in order would still compile but hand callbacks and flags to the
        // wrong parameters.
        AlignmentIcons.Content(this.title, this.subtitle, this.onClick, this.dateLabel, this.onSelect, this.enabled, this.onDateSelect, this.onDismiss, this.onConfirm, this.isVisible, this.isLoading, this.onRetry, this.content, this.onAccept, this.onDelete, this.showBadge, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags));
        return Unit.INSTANCE;
    }
}
