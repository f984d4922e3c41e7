// Joins V.U0_2 to the served androidx.compose.runtime.State. The name is used raw, so the alias is non-generic
// (State is covariant: every State<T> is a State<Any?>).
package V

import androidx.compose.runtime.State

typealias U0_2 = State<Any?>

fun <T> State<T>.getValue(): T = value
