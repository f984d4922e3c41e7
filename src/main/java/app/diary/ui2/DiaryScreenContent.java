/*
 * Re-runs DayGroupContent.Content with the exact arguments captured at construction, as the
 * function Compose calls with a composer and a flags integer. The constructor only stores values.
 * invoke forwards all sixteen content arguments in their stored order, followed by the composer
 * and the two flag words.
 */
package app.diary.ui2;

import com.lorvera.solnodor.ui.model.DateGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lorvera.solnodor.ui.components.DayGroupContent;

import androidx.navigation.NavHostController;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DiaryScreenContent implements Function2 {
    public final DateGroup dateGroup;
    public final long timestamp;
    public final List items;
    public final MediaViewerState header;
    public final String title;
    public final int count;
    public final Set selected;
    public final Function0 onSelect;
    public final Function2 headerContent;
    public final NavHostController navigator;
    public final Function1 onEdit;
    public final Function2 trailingContent;
    public final Function1 onPhotoClick;
    public final Function1 onLongPress;
    public final Function1 onDelete;
    public final Function1 onToggle;
    /**
     * Flag words from the original call. changedFlags gets its low bit set on each restart and
     * defaultFlags does not, though both pass through updateChangedFlags.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public DiaryScreenContent(DateGroup dateGroup, long timestamp, List items, MediaViewerState header, String title, int count, Set selected, Function0 onSelect, Function2 headerContent, NavHostController navigator, Function1 onEdit, Function2 trailingContent, Function1 onPhotoClick, Function1 onLongPress, Function1 onDelete, Function1 onToggle, int changedFlags, int defaultFlags) {
        this.dateGroup = dateGroup;
        this.timestamp = timestamp;
        this.items = items;
        this.header = header;
        this.title = title;
        this.count = count;
        this.selected = selected;
        this.onSelect = onSelect;
        this.headerContent = headerContent;
        this.navigator = navigator;
        this.onEdit = onEdit;
        this.trailingContent = trailingContent;
        this.onPhotoClick = onPhotoClick;
        this.onLongPress = onLongPress;
        this.onDelete = onDelete;
        this.onToggle = onToggle;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object obj) {
        Composer composer = (Composer) composerObj;
        ((Integer) obj).getClass();
        // All arguments are positional and several share the types Function1 or Function2, so this
        // order must match Content's parameter list exactly or callbacks would be swapped without
        // a compile error.
        DayGroupContent.Content(this.dateGroup, this.timestamp, this.items, this.header, this.title, this.count, this.selected, this.onSelect, this.headerContent, this.navigator, this.onEdit, this.trailingContent, this.onPhotoClick, this.onLongPress, this.onDelete, this.onToggle, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags));
        return Unit.INSTANCE;
    }
}
