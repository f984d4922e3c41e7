// Joins androidx.compose.foundation.shape.RoundedCornerShapeKt (CircleShape, RoundedCornerShape), R8 name H.e_2.
package H

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * RoundedCornerShapeKt under its R8 name: the field a is CircleShape; a(size) is RoundedCornerShape(size.dp);
 * b and c take the corners topStart, topEnd, bottomEnd, bottomStart in dp, c with the $default mask
 * (bit 0..3: that corner is 0.dp).
 */
object e_2 {
    @JvmField
    val a: RoundedCornerShape = CircleShape

    @JvmStatic
    fun a(size: Number): RoundedCornerShape = RoundedCornerShape(size.toFloat().dp)

    @JvmStatic
    fun b(topStart: Number, topEnd: Number, bottomEnd: Number, bottomStart: Number): RoundedCornerShape =
        RoundedCornerShape(topStart.toFloat().dp, topEnd.toFloat().dp, bottomEnd.toFloat().dp, bottomStart.toFloat().dp)

    @JvmStatic
    fun c(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int): RoundedCornerShape =
        RoundedCornerShape(
            if (mask and 1 != 0) 0.dp else topStart.dp,
            if (mask and 2 != 0) 0.dp else topEnd.dp,
            if (mask and 4 != 0) 0.dp else bottomEnd.dp,
            if (mask and 8 != 0) 0.dp else bottomStart.dp
        )
}
