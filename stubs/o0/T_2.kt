// Joins o0.T_2 to androidx.compose.ui.graphics.SolidColor; callers pass the colour as its packed Long.
package o0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

typealias T_2 = SolidColor

fun T_2(value: Long): SolidColor = SolidColor(Color(value.toULong()))
