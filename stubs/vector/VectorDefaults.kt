// Joins vector.VectorDefaults to androidx.compose.ui.graphics.vector.VectorKt.DefaultFillType.
package vector

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.DefaultFillType

object VectorDefaults {
    val FILL_TYPE: PathFillType get() = DefaultFillType
    val defaultFillType: PathFillType get() = DefaultFillType
}
