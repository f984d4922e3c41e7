package stats

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Prebuilt composable pieces of the day page's top bar (only the members its caller reads). */
object StatsSingletons {
    /** The refresh action's label (a TextButton, disabled while the day reloads). */
    val actionIcon: @Composable RowScope.() -> Unit = { Text("刷新") }
}
