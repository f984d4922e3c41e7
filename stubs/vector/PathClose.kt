// Joins vector.PathClose to androidx.compose.ui.graphics.vector.PathNode.Close (INSTANCE = the object).
package vector

import androidx.compose.ui.graphics.vector.PathNode

object PathClose {
    val INSTANCE: PathNode get() = PathNode.Close
}
