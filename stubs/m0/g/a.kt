// Joins m0.g.a (R8's static clearFocus$default on FocusManager, called as m0.g.a(manager)) to
// androidx.compose.ui.focus.FocusManager.clearFocus() with its default force = false.
package m0.g

import androidx.compose.ui.focus.FocusManager

fun a(manager: FocusManager) = manager.clearFocus()
