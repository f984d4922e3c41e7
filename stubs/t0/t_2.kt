// Joins t0.t_2 to androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo (the Remove icon M19,13 H5 v-2 h14 v2 z).
package t0

typealias t_2 = androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo
