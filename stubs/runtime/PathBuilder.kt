// Joins runtime.PathBuilder to androidx.compose.ui.graphics.vector.PathBuilder (callers pass R8's merged-class tag 2).
package runtime

import androidx.compose.ui.graphics.vector.PathBuilder

typealias PathBuilder = PathBuilder

@Suppress("UNUSED_PARAMETER")
fun PathBuilder(tag: Int): PathBuilder = PathBuilder()
