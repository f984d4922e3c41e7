// Joins t0.j_2 to androidx.compose.ui.graphics.vector.PathNode.Close (c = its instance; the Remove icon's z).
package t0

import androidx.compose.ui.graphics.vector.PathNode

object j_2 {
    val c: PathNode get() = PathNode.Close
}
