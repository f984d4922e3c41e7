// Joins androidx.compose.ui.graphics.RectangleShapeKt (RectangleShape), invented name graphics.Shapes.
package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** RECT is RectangleShape. */
object Shapes {
    val RECT: Shape get() = RectangleShape
}
