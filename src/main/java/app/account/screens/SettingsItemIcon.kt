package app.account.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * One option of SettingsCardContent's column-count picker, as the clickable Surface runs its content
 * (composer, $changed): the preview of that column count, ColumnIndicatorContent. Written from its one caller.
 */
class SettingsItemIcon(private val columns: Int, private val selected: Boolean) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = { ColumnIndicatorContent(columns, selected) }
        (content as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }
}
