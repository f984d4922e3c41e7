/*
 * Restart callback for PhotoGridKt.showPhotoGrid. It captures the item list, header texts, grid
 * style, column count and item-click callback. Each invoke re-calls showPhotoGrid with those
 * values and the given Composer.
 */
package app.archive;

import androidx.compose.runtime.Composer;
import app.diary.ui2.MediaViewerState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class MemoryListRenderer implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final int $columnCount;
    public final MediaViewerState $gridStyle;
    public final List<String> $headers;
    public final List<Object> $list;
    public final Function1<Integer, Unit> $onItemClick;

    public MemoryListRenderer(List list, List list2, MediaViewerState mediaViewerState, int i6, Function1 function1, int i7) {
        this.$list = list;
        this.$headers = list2;
        this.$gridStyle = mediaViewerState;
        this.$columnCount = i6;
        this.$onItemClick = function1;
        this.$$changed = i7;
    }

    @Override // p5.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        PhotoGridKt.showPhotoGrid(this.$list, this.$headers, this.$gridStyle, this.$columnCount, this.$onItemClick, composer, V.d_2.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
