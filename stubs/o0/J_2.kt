// Joins o0.J_2 to androidx.compose.ui.graphics.Brush.
package o0

typealias J_2 = androidx.compose.ui.graphics.Brush
