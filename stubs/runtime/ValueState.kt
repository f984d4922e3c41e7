// Joins runtime.ValueState to the served androidx.compose.runtime.MutableState. The name is used raw, so the
// alias is non-generic (a use with type arguments names MutableState itself).
package runtime

typealias ValueState = androidx.compose.runtime.MutableState<Any?>

fun <T> androidx.compose.runtime.MutableState<T>.getValue(): T = value

fun <T> androidx.compose.runtime.MutableState<T>.setValue(value: T) {
    this.value = value
}
