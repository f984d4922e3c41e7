// Joins paths.PathStart (startAt) to androidx.compose.ui.graphics.vector.PathBuilder: PathBuilder().moveTo.
package paths

import androidx.compose.ui.graphics.vector.PathBuilder

object PathStart {
    fun startAt(x: Float, y: Float): PathBuilder = PathBuilder().moveTo(x, y)
}
