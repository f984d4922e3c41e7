// Joins t0.l_2 to androidx.compose.ui.graphics.vector.PathNode.HorizontalTo (the Remove icon M19,13 H5 v-2 h14 v2 z).
package t0

typealias l_2 = androidx.compose.ui.graphics.vector.PathNode.HorizontalTo
