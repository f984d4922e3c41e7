// Joins t0.v_2 to androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo (the PhotoCamera lens path: moves to the circle's left edge before two relative arcs).
package t0

typealias v_2 = androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo
