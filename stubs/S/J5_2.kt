// Joins S.J5_2 (R8 name of the class holding material3 TabRow) to the served androidx.compose.material3.TabRowKt:
// a = TabRow(selectedTabIndex, modifier, containerColor, contentColor, indicator, divider, tabs) (JVM TabRow-pAZo6Ak)
// with composer, changed, default; colours packed in Long. One caller calls it from composable code without the
// composer; that overload is composable itself (null / 0L stand for the defaults).
package S

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

@Suppress("UNCHECKED_CAST")
object J5_2 {
    @JvmStatic
    fun a(
        selectedTabIndex: Int, modifier: Modifier?, containerColor: Long, contentColor: Long, indicator: Any?,
        divider: Any?, tabs: Any, composer: Composer, changed: Int, default: Int
    ) {
        invokeComposable(composer) {
            val container = if (default and 0x4 != 0) TabRowDefaults.primaryContainerColor else packedColor(containerColor)
            val content = if (default and 0x8 != 0) TabRowDefaults.primaryContentColor else packedColor(contentColor)
            val m = if (default and 0x2 != 0) Modifier else modifier ?: Modifier
            if (default and 0x10 != 0 || indicator == null) {
                TabRow(selectedTabIndex, m, container, content,
                    divider = (if (default and 0x20 != 0 || divider == null) defaultDivider else divider) as @Composable () -> Unit,
                    tabs = tabs as @Composable () -> Unit)
            } else {
                TabRow(selectedTabIndex, m, container, content,
                    uncheckedContent<@Composable (List<TabPosition>) -> Unit>(indicator),
                    (if (default and 0x20 != 0 || divider == null) defaultDivider else divider) as @Composable () -> Unit,
                    tabs as @Composable () -> Unit)
            }
        }
    }

    /** the same from composable code */
    @Composable
    fun a(selectedTabIndex: Int, modifier: Modifier?, containerColor: Long, contentColor: Long, indicator: Any?,
          divider: Any?, tabs: Any) {
        val content = if (contentColor == 0L) TabRowDefaults.primaryContentColor else packedColor(contentColor)
        val container = if (containerColor == 0L) TabRowDefaults.primaryContainerColor else packedColor(containerColor)
        if (indicator == null) {
            TabRow(selectedTabIndex, modifier ?: Modifier, container, content,
                divider = (divider ?: defaultDivider) as @Composable () -> Unit, tabs = tabs as @Composable () -> Unit)
        } else {
            TabRow(selectedTabIndex, modifier ?: Modifier, container, content,
                uncheckedContent<@Composable (List<TabPosition>) -> Unit>(indicator),
                (divider ?: defaultDivider) as @Composable () -> Unit, tabs as @Composable () -> Unit)
        }
    }

    /** TabRow's own default divider */
    private val defaultDivider: @Composable () -> Unit = { androidx.compose.material3.HorizontalDivider() }
}
