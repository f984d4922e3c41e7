// Joins focus.FocusHandle to androidx.compose.ui.focus.FocusManager.
package focus

typealias FocusHandle = androidx.compose.ui.focus.FocusManager
