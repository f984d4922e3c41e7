// Joins V.b0_2 to the served androidx.compose.runtime.MutableState. The name is used raw, so the alias is
// non-generic (uses with type arguments name MutableState itself).
package V

import androidx.compose.runtime.MutableState

typealias b0_2 = MutableState<Any?>

fun <T> MutableState<T>.getValue(): T = value

fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}
