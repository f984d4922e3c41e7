// Joins n0.d_2 to androidx.compose.ui.geometry.Rect. Its fields in order: a = left, b = top, c = right, d = bottom.
package n0

typealias d_2 = androidx.compose.ui.geometry.Rect

val androidx.compose.ui.geometry.Rect.a: Float get() = left
val androidx.compose.ui.geometry.Rect.b: Float get() = top
val androidx.compose.ui.geometry.Rect.c: Float get() = right
val androidx.compose.ui.geometry.Rect.d: Float get() = bottom
