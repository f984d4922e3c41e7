// Joins vector.PathRelativeCurveTo to androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo.
package vector

typealias PathRelativeCurveTo = androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo
