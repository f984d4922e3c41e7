// Joins app.paths.PathHelpers (startPathAt) to androidx.compose.ui.graphics.vector.PathBuilder: PathBuilder().moveTo.
package app.paths

import androidx.compose.ui.graphics.vector.PathBuilder

object PathHelpers {
    fun startPathAt(x: Float, y: Float): PathBuilder = PathBuilder().moveTo(x, y)
}
