// Joins t0.n_2 to androidx.compose.ui.graphics.vector.PathNode.MoveTo (the PhotoCamera lens path: n_2(12, 12) then v_2(-3.2, 0)).
package t0

typealias n_2 = androidx.compose.ui.graphics.vector.PathNode.MoveTo
