// Joins app.vector.VectorDefaults to androidx.compose.ui.graphics.vector.VectorKt.DefaultFillType.
package app.vector

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.DefaultFillType

object VectorDefaults {
    val defaultFillType: PathFillType get() = DefaultFillType
}
