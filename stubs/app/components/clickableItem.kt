// Forwards to androidx.compose.foundation.ClickableKt.clickable (foundation 1.7.6) under the invented name
// app.components.clickableItem: clickable(onClick) with its defaults (enabled, no label, no role), as R8 left it
// with the modifier and the click only (app/solnodor/ui/LazyItemRenderer.kt's thumbnail cells).
package app.components

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

fun clickableItem(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)
