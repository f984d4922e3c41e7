// Joins vector.PathReflectiveCurveTo to androidx.compose.ui.graphics.vector.PathNode.ReflectiveCurveTo.
package vector

typealias PathReflectiveCurveTo = androidx.compose.ui.graphics.vector.PathNode.ReflectiveCurveTo
