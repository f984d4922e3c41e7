// Joins androidx.compose.foundation.BorderKt (border(width, color, shape)), R8 name u.s_2 (R8 merged the settings screen's own composables c, d, e, f, g into the same class).
package u

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object s_2 {
    /** border(width.dp, Color(color), shape). */
    @JvmStatic
    fun i(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)
}
