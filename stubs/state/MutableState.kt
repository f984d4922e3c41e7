// Joins state.MutableState to the served androidx.compose.runtime.MutableState.
package state

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
