// Joins a1.e_2 to androidx.compose.ui.unit.Dp.
package a1

typealias e_2 = androidx.compose.ui.unit.Dp

/** a = value (the Dp's Float). */
val androidx.compose.ui.unit.Dp.a: Float get() = value
