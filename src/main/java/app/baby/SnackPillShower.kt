package app.baby

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.ImageVector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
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
    private var hideJob: Job? = null

    override fun invoke(message: String, icon: ImageVector?) {
        messageState.value = message
        iconState.value = icon
        visibleState.value = true
        // Each call cancels the earlier timer and starts its own, so a new pill stays for its full
        // delay.
        hideJob?.cancel()
        hideJob = scope.launch(block = SnackPillHideDelay(visibleState))
    }
}
