/*
 * Captures every argument of BodyMetricsScreen.showTextRecords, namely a list, a set, a layout
 * response, three flags and three one-argument callbacks, plus a changed mask. Each invocation
 * replays them with the Composer from the first argument and ignores the second. Nothing here
 * reads or alters the captured values.
 */
package app.diary.page;

import com.lorvera.solnodor.data.remote.dto.TextLayoutResponse;

import java.util.List;

import java.util.Set;

import androidx.compose.runtime.Composer;

import runtime.ComposeUpdater;

import app.chart.ui.BodyMetricsScreen;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class TextLayoutContent implements Function2 {
     public final List items;
     /**
      * The set is forwarded by reference, so the screen sees its contents as they are at each
      * invocation.
      */
     public final Set selectedIds;
     public final TextLayoutResponse layout;
     public final boolean canRegenerate;
     public final boolean canReposition;
     public final boolean useServerLayout;
     /**
      * This and the two following Function1 fields share one type and differ only by position. A
      * swap in the constructor call would compile and route events to the wrong handler.
      */
     public final Function1 ReplaceByteTerminatedReader;
     public final Function1 onSaveLayout;
     public final Function1 onMoveDown;
     /**
      * Gets its lowest bit set, for example 6 becomes 7, before ComposeUpdater.updateChangedFlags
      * converts it.
      */
     public final int $changed;


    public TextLayoutContent(List items,
                           Set selectedIds,
                           TextLayoutResponse layout,
                           boolean canRegenerate,
                           boolean canReposition,
                           boolean useServerLayout,
                           Function1 replaceByteTerminatedReader,
                           Function1 onSaveLayout,
                           Function1 onMoveDown,
                           int changed) {
        this.items = items;
        this.selectedIds = selectedIds;
        this.layout = layout;
        this.canRegenerate = canRegenerate;
        this.canReposition = canReposition;
        this.useServerLayout = useServerLayout;
        this.ReplaceByteTerminatedReader = replaceByteTerminatedReader;
        this.onSaveLayout = onSaveLayout;
        this.onMoveDown = onMoveDown;
        this.$changed = changed;
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        // The argument order mirrors the constructor order exactly, with the Composer and
        // converted mask appended last.
        BodyMetricsScreen.showTextRecords(
                this.items,
                this.selectedIds,
                this.layout,
                this.canRegenerate,
                this.canReposition,
                this.useServerLayout,
                this.ReplaceByteTerminatedReader,
                this.onSaveLayout,
                this.onMoveDown,
                (Composer) p1,
                ComposeUpdater.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
