// Joins G0.n0_2 to the served interface androidx.compose.ui.platform.ClipboardManager (compose-ui 1.7.6): the
// Me list's clipboard (LocalClipboardManager.current), which UiActionLambda 28 casts back to copy the user code.
package G0

typealias n0_2 = androidx.compose.ui.platform.ClipboardManager
