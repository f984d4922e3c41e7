// Joins focus.FocusRequester to androidx.compose.ui.focus.FocusRequester.
package focus

typealias FocusRequester = androidx.compose.ui.focus.FocusRequester
