/*
 * Switches the settings screen to another baby. It records babyId as the one being edited, then
 * loads that baby in a separate coroutine, or resets the UI state to defaults when babyId is null.
 * Finally it writes into state whether any babies exist.
 */
package app.avatar

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.lorvera.solnodor.data.repository.getCurrentBabyId
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ui.refreshState

class BabySwitchCoroutine(
    val viewModel: BabySettingsViewModel,
    val babyId: Long?,
    val state: MutableState<Boolean>,
) {

    suspend operator fun invoke() {
        val manager = viewModel.currentBabyManager
        manager.getCurrentBabyId()
        // The id is set before loading, so other handlers such as delete already see the new baby.
        viewModel.editingBabyId = babyId
        val currentBabyId = manager.getCurrentBabyId()
        if (babyId != null) {
            viewModel.viewModelScope.launch {
                LoadBabyJob(viewModel, babyId, currentBabyId).invoke()
            }
        } else {
            // A null id gives a blank default form.
            viewModel.mutableUiState.update { BabySettingsUiState() }
        }
        // launch returns at once, so this check runs without waiting for LoadBabyJob.
        val result = viewModel.hasBabies()
        state.value = result
        refreshState(state)
    }
}
