/*
 * Each tap on the pointer scope flips the given state through kind 2 of StateSetterAction,
 * suspending until cancelled.
 */
package app.archive

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun collectState(scope: PointerInputScope, stateIn: MutableState<Any?>) {
    scope.detectTapGestures(onTap = StateSetterAction(kind = 2, target = stateIn))
}
