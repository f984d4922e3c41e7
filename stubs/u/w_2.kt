// Joins androidx.compose.foundation.BorderStrokeKt (BorderStroke(width, color)), R8 name u.w_2.
package u

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** d(width, color) is BorderStroke(width.dp, Color(color)). */
object w_2 {
    @JvmStatic
    fun d(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
}
