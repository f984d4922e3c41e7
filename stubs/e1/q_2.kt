// Joins androidx.compose.ui.window.DialogProperties (compose-ui 1.7.6), the properties of the Dialog copy in app/ui/diary/DiaryUiUtils.
package e1

typealias q_2 = androidx.compose.ui.window.DialogProperties
