// Joins m0.g to androidx.compose.ui.focus.FocusManager.
package m0

typealias g = androidx.compose.ui.focus.FocusManager
