/*
 * Click handler whose mode is fixed by the constructor used. The four-argument form (kind 0)
 * refreshes the flag. It then runs a ThrottledAction around the callback, after SaveBabyJob when
 * there are unsaved edits and straight away otherwise. The three-argument form (kind 1) deletes
 * the baby being edited. It is debounced through the tap time shared with ThrottledBabyAction.
 */
package app.avatar

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.common.StateActionCallback
import app.recorder.ActionRunner
import app.security.info.AppHelper
import com.lorvera.solnodor.data.repository.getCurrentBabyId
import kotlinx.coroutines.launch
import ui.refreshState

class BabyRefreshAction : () -> Unit {

    /**
     * Set only by the constructors: 1 for the three-argument form and 0 for the four-argument one.
     */
    val kind: Int
    val viewModel: BabySettingsViewModel
    val callback: ActionRunner
    val state: MutableState<Boolean>

    constructor(viewModel: BabySettingsViewModel, callback: ActionRunner, state: MutableState<Boolean>) {
        kind = 1
        this.viewModel = viewModel
        this.callback = callback
        this.state = state
    }

    // The baby id is accepted but not used.
    @Suppress("UNUSED_PARAMETER")
    constructor(babyId: Long?, viewModel: BabySettingsViewModel, state: MutableState<Boolean>, callback: ActionRunner) {
        kind = 0
        this.viewModel = viewModel
        this.state = state
        this.callback = callback
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                refreshState(state)
                viewModel.hasUnsavedChanges()
                val action = ThrottledAction(callback, 0)
                viewModel.hasUnsavedChanges()
                // Only this check decides whether the save runs before the callback.
                if (viewModel.hasUnsavedChanges()) {
                    viewModel.currentBabyManager.getCurrentBabyId()
                    viewModel.viewModelScope.launch {
                        SaveBabyJob(viewModel, action).invoke()
                    }
                } else {
                    action.invoke()
                }
            }
            else -> {
                val now = System.currentTimeMillis()
                // Ignore taps that follow the previous one within 100 ms.
                if (now - AppHelper.lastTapTime > 100L) {
                    // The time is stored before the delete starts, so a second tap within 100 ms
                    // is dropped even while the job is still running.
                    AppHelper.lastTapTime = now
                    val onDone = StateActionCallback(callback, state, 1)
                    val babyId = viewModel.editingBabyId
                    // Only a positive editing id is deleted; with null or an id of 0 or below
                    // nothing happens, and onDone is never called.
                    if (babyId != null) {
                        if (babyId > 0L) {
                            viewModel.viewModelScope.launch {
                                DeleteBabyJob(viewModel, babyId, onDone).invoke()
                            }
                        }
                    }
                }
            }
        }
    }
}
