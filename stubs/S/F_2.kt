// Joins S.F_2 (R8 name of the class holding material3 TopAppBar) to the served androidx.compose.material3.AppBarKt:
// b = TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior)
// (JVM TopAppBar-GHTll3U) with composer, changed, default; expandedHeight comes as Float (Dp value). One caller
// calls it from composable code without the composer; that overload is composable itself.
package S

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
object F_2 {
    /** the bar's default height (TopAppBarDefaults.TopAppBarExpandedHeight, Dp value): app/diary/ui/DateRangeScreenLambda
     *  reads it, unused, before a TopAppBar call whose expandedHeight is defaulted */
    @JvmField
    val a: Float = TopAppBarDefaults.TopAppBarExpandedHeight.value

    @JvmStatic
    fun b(
        title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float,
        windowInsets: WindowInsets?, colors: TopAppBarColors?, scrollBehavior: TopAppBarScrollBehavior?,
        composer: Composer, changed: Int, default: Int
    ) {
        invokeComposable(composer) {
            b(
                title, if (default and 0x2 != 0) null else modifier,
                if (default and 0x4 != 0) null else navigationIcon, if (default and 0x8 != 0) null else actions,
                if (default and 0x10 != 0) 0f else expandedHeight, if (default and 0x20 != 0) null else windowInsets,
                if (default and 0x40 != 0) null else colors, if (default and 0x80 != 0) null else scrollBehavior
            )
        }
    }

    private val emptyIcon: @Composable () -> Unit = {}
    private val emptyActions: @Composable RowScope.() -> Unit = {}

    /** the same from composable code: null (and 0f for the height) stand for the defaults */
    @Composable
    fun b(
        title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float,
        windowInsets: WindowInsets?, colors: TopAppBarColors?, scrollBehavior: TopAppBarScrollBehavior?
    ) {
        TopAppBar(
            title as @Composable () -> Unit,
            modifier ?: Modifier,
            (navigationIcon ?: emptyIcon) as @Composable () -> Unit,
            uncheckedContent<@Composable RowScope.() -> Unit>(actions ?: emptyActions),
            if (expandedHeight == 0f) TopAppBarDefaults.TopAppBarExpandedHeight else Dp(expandedHeight),
            windowInsets ?: TopAppBarDefaults.windowInsets,
            colors ?: TopAppBarDefaults.topAppBarColors(),
            scrollBehavior
        )
    }
}
