// Joins vector.PathRelativeReflectiveCurveTo to androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveCurveTo.
package vector

typealias PathRelativeReflectiveCurveTo = androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveCurveTo
