package app.baby

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.ImageVector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Reference to showSnackPill: shows the pill, then hides it after a delay.
 */
class SnackPillShower(
    val scope: CoroutineScope,
    val messageState: MutableState<String>,
    val iconState: MutableState<ImageVector?>,
    val visibleState: MutableState<Boolean>,
) : (String, ImageVector?) -> Unit {
    override fun invoke(message: String, icon: ImageVector?) {
        messageState.value = message
        iconState.value = icon
        visibleState.value = true
        // Each call starts its own timer and earlier timers keep running, so a new pill may hide
        // before its full delay.
        scope.launch(block = SnackPillHideDelay(visibleState))
    }
}
