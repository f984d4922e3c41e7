// Joins n0.d_2 to androidx.compose.ui.geometry.Rect.
package n0

typealias d_2 = androidx.compose.ui.geometry.Rect
