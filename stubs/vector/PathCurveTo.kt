// Joins vector.PathCurveTo to androidx.compose.ui.graphics.vector.PathNode.CurveTo.
package vector

typealias PathCurveTo = androidx.compose.ui.graphics.vector.PathNode.CurveTo
