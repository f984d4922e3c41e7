// Joins androidx.compose.foundation.ClickableKt (clickable(onClick) with its defaults), invented name common.UiResult.
package common

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** clickable(onClick), every other argument at its default. */
object UiResult {
    fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)
}
