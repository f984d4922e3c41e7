// Joins t0.G_2 to androidx.compose.ui.graphics.vector.VectorKt (a = DefaultFillType).
package t0

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.DefaultFillType

object G_2 {
    val a: PathFillType get() = DefaultFillType
}
