// Joins E2.a_2, a class R8 merged from material-icons-core/-extended 1.7.6 (and other libraries), to the
// served icon getters it holds (androidx.compose.material.icons.Icons.*). A field is the private cache behind
// the public getter (the first commit builds the icon from the library's path data and stores it there when
// it reads null): it reads as the real getter, which caches the vector itself, so the store is not needed.
// Which icon each member is: for a field, the name its builder gives; for a getter, from its callers.
// Members that are not icons belong to the joins of their own libraries.
package E2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.*
import androidx.compose.material.icons.filled.*
import androidx.compose.material.icons.outlined.*
import androidx.compose.material.icons.rounded.*
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

object a_2 {
    /** Icons.Filled.QueryStats (builder "Filled.QueryStats") */
    @JvmStatic
    var f: ImageVector?
        get() = Icons.Filled.QueryStats
        set(@Suppress("UNUSED_PARAMETER") value) {}

    /** Icons.Outlined.AutoStories (builder "Outlined.AutoStories") */
    @JvmStatic
    var h: ImageVector?
        get() = Icons.Outlined.AutoStories
        set(@Suppress("UNUSED_PARAMETER") value) {}

    /** Icons.Rounded.History (builder "Rounded.History") */
    @JvmStatic
    var i: ImageVector?
        get() = Icons.Rounded.History
        set(@Suppress("UNUSED_PARAMETER") value) {}

    /** Icons.Filled.Delete (the delete buttons ("删除记录", deleteIcon)) */
    @JvmStatic
    fun R(): ImageVector = Icons.Filled.Delete

    /**
     * foundation's LazyColumn (LazyDslKt, R8 merged it in here) with the composer handed in: modifier, state,
     * contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled,
     * content, composer, changed, default; a set `default` bit stands for the real default (foundation 1.7.6).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun o(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: Function1<*, *>?, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, default: Int
    ) {
        S.invokeComposable(composer) {
            val reverse = if (default and 0x8 != 0) false else reverseLayout
            LazyColumn(
                if (default and 0x1 != 0) Modifier else modifier ?: Modifier,
                if (default and 0x2 != 0 || state == null) rememberLazyListState() else state,
                if (default and 0x4 != 0 || contentPadding == null) PaddingValues(0.dp) else contentPadding,
                reverse,
                if (default and 0x10 != 0 || verticalArrangement == null) (if (!reverse) Arrangement.Top else Arrangement.Bottom) else verticalArrangement,
                if (default and 0x20 != 0 || horizontalAlignment == null) Alignment.Start else horizontalAlignment,
                if (default and 0x40 != 0 || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
                if (default and 0x80 != 0) true else userScrollEnabled,
                (content ?: {}) as LazyListScope.() -> Unit
            )
        }
    }

    /** Icons.Filled.CalendarToday (the daily page's "日期: ..." row) */
    @JvmStatic
    fun Q(): ImageVector = Icons.Filled.CalendarToday

    /** App code R8 merged in here: the statistics' today block, app.chart.ui.BodyMetricsScreen.showTodayOverview. */
    @JvmStatic
    fun G(stats: app.diary.stats.DailyRoutineStats?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        S.invokeComposable(composer) { app.chart.ui.BodyMetricsScreen.showTodayOverview(stats) }
    }

    /** App code R8 merged in here: the statistics' record counts, app.chart.ui.BodyMetricsScreen.statsHeader. */
    @JvmStatic
    fun y(counts: app.diary.stats.RecordTypeStats, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        S.invokeComposable(composer) { app.chart.ui.BodyMetricsScreen.statsHeader(counts) }
    }

    /** App code R8 merged in here: the growth section's chart of one measurement (RecordsScreenLambda case 0), app.chart.ui.BodyMetricsScreen.growthChart. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun q(samples: List<*>, lineColor: Long, unit: String, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        S.invokeComposable(composer) {
            app.chart.ui.BodyMetricsScreen.growthChart(samples as List<app.diary.stats.GrowthPoint>, S.packedColor(lineColor), unit)
        }
    }

    /** App code R8 merged in here: one growth event of the growth section's 猛涨历程 row, app.chart.ui.BodyMetricsScreen.circleIconBadge. */
    @JvmStatic
    fun z(event: app.diary.stats.GrowthSpurt, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        S.invokeComposable(composer) { app.chart.ui.BodyMetricsScreen.circleIconBadge(event) }
    }
}
