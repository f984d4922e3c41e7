// Joins m0.n_2 to androidx.compose.ui.focus.FocusRequester (constructed with no arguments, handed to Modifier.focusRequester).
package m0

typealias n_2 = androidx.compose.ui.focus.FocusRequester
