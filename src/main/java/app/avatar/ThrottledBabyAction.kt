/*
 * Debounced click handlers that save the baby being edited before running a callback. Kind 0 saves
 * only when there are unsaved changes and otherwise calls the callback directly; other kinds
 * always save. Each save gets a ThrottledAction around the callback for SaveBabyJob to run. The
 * tap window is shared with BabyRefreshAction's delete path through AppHelper.lastTapTime.
 */
package app.avatar

import app.recorder.ActionRunner
import app.security.info.AppHelper
import com.lorvera.solnodor.data.repository.getCurrentBabyId
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class ThrottledBabyAction(
    val viewModel: BabySettingsViewModel,
    val callback: ActionRunner,
    val kind: Int,
) : () -> Unit {

    /**
     * Both kinds use the same 100 ms tap window in AppHelper.lastTapTime. A tap inside the
     * window is ignored entirely.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                val now = System.currentTimeMillis()
                if (now - AppHelper.lastTapTime > 100L) {
                    AppHelper.lastTapTime = now
                    // With no unsaved changes the plain callback runs, with no ThrottledAction
                    // around it.
                    if (viewModel.hasUnsavedChanges()) {
                        val throttle = ThrottledAction(callback, 1)
                        viewModel.hasUnsavedChanges()
                        if (viewModel.hasUnsavedChanges()) {
                            viewModel.currentBabyManager.getCurrentBabyId()
                            viewModel.viewModelScope.launch {
                                SaveBabyJob(viewModel, throttle).invoke()
                            }
                        } else {
                            throttle.invoke()
                        }
                    } else {
                        callback.invoke()
                    }
                }
            }
            else -> {
                val now = System.currentTimeMillis()
                if (now - AppHelper.lastTapTime > 100L) {
                    AppHelper.lastTapTime = now
                    // This kind saves even when nothing has changed.
                    val throttle = ThrottledAction(callback, 2)
                    viewModel.currentBabyManager.getCurrentBabyId()
                    viewModel.viewModelScope.launch {
                        SaveBabyJob(viewModel, throttle).invoke()
                    }
                }
            }
        }
    }
}
