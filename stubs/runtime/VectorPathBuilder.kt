// Joins runtime.VectorPathBuilder to androidx.compose.ui.graphics.vector.PathBuilder (callers pass R8's merged-class tag 2).
package runtime

import androidx.compose.ui.graphics.vector.PathBuilder

typealias VectorPathBuilder = PathBuilder

@Suppress("UNUSED_PARAMETER")
fun VectorPathBuilder(tag: Int): PathBuilder = PathBuilder()
