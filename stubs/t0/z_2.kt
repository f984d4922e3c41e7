// Joins t0.z_2 to androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo (the Remove icon M19,13 H5 v-2 h14 v2 z).
package t0

typealias z_2 = androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo
