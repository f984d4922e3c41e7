/*
 * Captures every argument of BodyMetricsScreen.DailyPageDetailContent, namely a page DTO, an
 * index, a list, four flags, five callbacks and one more flag, along with two masks. Each
 * invocation replays them with the Composer supplied as the first argument, and the second
 * argument is ignored. No field is read or changed anywhere except that call.
 */
package app.diary.page;

import com.lorvera.solnodor.data.remote.dto.DailyPageDetailDto;

import java.util.List;

import androidx.compose.runtime.Composer;

import runtime.ComposeUpdater;

import app.chart.ui.BodyMetricsScreen;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class DailyPageContent2 implements Function2 {
     /**
      * Forwarded unchanged. This holder never reads or checks it.
      */
     public final DailyPageDetailDto page;
     public final int pageIndex;
     public final List items;
     public final boolean showActions;
     public final boolean showInfo;
     public final boolean isWeb;
     public final boolean isMultiSelect;
     /**
      * These five callbacks are passed in the same order they were captured. Reordering the
      * constructor parameters would silently swap which callback the screen receives, because all
      * five share the Function0 type.
      */
     public final Function0 onLoadMore;
     public final Function0 onPreviewClick;
     public final Function0 onRefresh;
     public final Function0 onClose;
     public final Function0 onBack;
     public final boolean clearDrafts;
     /**
      * Gets its lowest bit set before conversion. For example, a captured 4 becomes 5 and then
      * passes through ComposeUpdater.updateChangedFlags.
      */
     public final int $changed;
     /**
      * Unlike in the other holders here, the default mask is also passed through
      * ComposeUpdater.updateChangedFlags, but without the extra low bit.
      */
     public final int $default;


    public DailyPageContent2(
            DailyPageDetailDto page,
            int pageIndex,
            List items,
            boolean showActions,
            boolean showInfo,
            boolean isWeb,
            boolean isMultiSelect,
            Function0 onLoadMore,
            Function0 onPreviewClick,
            Function0 onRefresh,
            Function0 onClose,
            Function0 onBack,
            boolean clearDrafts,
            int changed,
            int defaults) {
        this.page = page;
        this.pageIndex = pageIndex;
        this.items = items;
        this.showActions = showActions;
        this.showInfo = showInfo;
        this.isWeb = isWeb;
        this.isMultiSelect = isMultiSelect;
        this.onLoadMore = onLoadMore;
        this.onPreviewClick = onPreviewClick;
        this.onRefresh = onRefresh;
        this.onClose = onClose;
        this.onBack = onBack;
        this.clearDrafts = clearDrafts;
        this.$changed = changed;
        this.$default = defaults;
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        // The argument order must match the screen function's parameter list exactly. Several
        // neighbours share types (six booleans, five Function0 values), so the compiler would not
        // catch a swap.
        BodyMetricsScreen.DailyPageDetailContent(
                this.page,
                this.pageIndex,
                this.items,
                this.showActions,
                this.showInfo,
                this.isWeb,
                this.isMultiSelect,
                this.onLoadMore,
                this.onPreviewClick,
                this.onRefresh,
                this.onClose,
                this.onBack,
                this.clearDrafts,
                (Composer) p1,
                ComposeUpdater.updateChangedFlags(this.$changed | 1),
                ComposeUpdater.updateChangedFlags(this.$default));
        return Unit.INSTANCE;
    }
}
