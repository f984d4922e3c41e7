// Joins t0.r_2 to androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo (the PhotoCamera lens: two half-circle arcs of +6.4 and -6.4 from the current point).
package t0

typealias r_2 = androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo
