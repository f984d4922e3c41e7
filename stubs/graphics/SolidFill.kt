// Joins graphics.SolidFill to androidx.compose.ui.graphics.SolidColor; callers pass the colour as its packed Long.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

typealias SolidFill = SolidColor

fun SolidFill(value: Long): SolidColor = SolidColor(Color(value.toULong()))
