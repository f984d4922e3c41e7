// Joins androidx.compose.ui.focus.FocusManager (compose-ui 1.7.6) under the invented name app.focus.KeyboardController:
// the keyboard actions of app/recorder/DispatchLambda call its clearFocus() before they hand on.
package app.focus

typealias KeyboardController = androidx.compose.ui.focus.FocusManager
