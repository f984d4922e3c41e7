// Joins graphics.Graphics to androidx.compose.ui.graphics.ColorKt (color = Color(Long) as packed Long) and
// RectangleShapeKt (RECTANGLE_SHAPE = RectangleShape).
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object Graphics {
    fun color(color: Long): Long = Color(color).value.toLong()

    val RECTANGLE_SHAPE: Shape get() = RectangleShape
}
