// Joins vector.PathMoveTo to androidx.compose.ui.graphics.vector.PathNode.MoveTo.
package vector

typealias PathMoveTo = androidx.compose.ui.graphics.vector.PathNode.MoveTo
