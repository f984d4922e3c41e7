// Joins hashing.HashStringKt (newPath) to androidx.compose.ui.graphics.vector.PathBuilder: PathBuilder().moveTo.lineTo
// (the same outlined start as B.a_2.g; checked on the Chat icon path).
package hashing

import androidx.compose.ui.graphics.vector.PathBuilder

object HashStringKt {
    fun newPath(x1: Float, y1: Float, x2: Float, y2: Float): PathBuilder = PathBuilder().moveTo(x1, y1).lineTo(x2, y2)
}
