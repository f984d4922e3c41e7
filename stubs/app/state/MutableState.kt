// Joins app.state.MutableState to the served androidx.compose.runtime.MutableState.
package app.state

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
