// Joins androidx.compose.foundation.shape.RoundedCornerShapeKt (RoundedCornerShape(size)), invented name app.shape.Shapes.
package app.shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** rounded(size) is RoundedCornerShape(size.dp). */
object Shapes {
    fun rounded(size: Number): RoundedCornerShape = RoundedCornerShape(size.toFloat().dp)
}
