// Joins vector.ImageVectorBuilder to androidx.compose.ui.graphics.vector.ImageVector.Builder: ImageVectorBuilder(...) is its constructor with
// R8's default mask, addPath(builder, nodes, brush) its addPath with the other defaults (both as t0.e_2).
package vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector

object ImageVectorBuilder {
    @JvmStatic
    operator fun invoke(
        name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
        tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
    ): ImageVector.Builder = t0.e_2(
        name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask,
    )

    @JvmStatic
    fun addPath(builder: ImageVector.Builder, pathData: List<*>, fill: Brush?): ImageVector.Builder =
        t0.e_2.a(builder, pathData, fill)
}
