// Joins app.runtime.MutableState to the served androidx.compose.runtime.MutableState.
package app.runtime

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
