// Joins androidx.compose.foundation.layout.PaddingValues(start, top, end, bottom) (PaddingValuesImpl), invented name layout.PaddingValues.
package layout

import androidx.compose.ui.unit.dp

/** PaddingValues(start, top, end, bottom) in dp. */
fun PaddingValues(start: Float, top: Float, end: Float, bottom: Float): androidx.compose.foundation.layout.PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
