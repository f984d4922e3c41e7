package app.diary.stats

import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable

/**
 * The growth section's height/weight TabRow parts (RecordsScreenLambda case 0 hands them to TabRow): singletons,
 * so they capture no selected index; the small transparent row draws neither an indicator nor a divider (the
 * selected tab shows through its own colour).
 */
object RecordsTabSingletons {
    @JvmField
    val indicator: @Composable (List<TabPosition>) -> Unit = {}

    @JvmField
    val divider: @Composable () -> Unit = {}
}
