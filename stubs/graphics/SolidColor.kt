// Joins graphics.SolidColor to androidx.compose.ui.graphics.SolidColor; callers pass the colour as its packed Long.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

typealias SolidColor = SolidColor

fun SolidColor(value: Long): SolidColor = SolidColor(Color(value.toULong()))
