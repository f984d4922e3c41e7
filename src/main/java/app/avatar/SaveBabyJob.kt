/*
 * Persists the edited state. When babyId is zero or negative, it creates a new baby; otherwise it
 * loads the stored baby and writes back the four edited fields. isSaving is raised first and
 * cleared just before onSaved runs. A repository call that throws propagates out of invoke,
 * leaving isSaving true and onSaved uncalled.
 */
package app.avatar

import android.util.Log

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class SaveBabyJob(
    private val viewModel: BabySettingsViewModel,
    private val onSaved: () -> Unit
) {
    suspend operator fun invoke() {
        viewModel.mutableUiState.update { it.copy(isSaving = true) }
        // The state is read after the flag is set, so the save uses the fields as they are at this
        // moment.
        val state = viewModel.mutableUiState.value

        if (state.babyId <= 0) {
            val newBabyId = viewModel.babyRepository.createBaby(
                name = state.name,
                gender = state.gender,
                birth = state.birth,
                photoUrl = state.photoUrl
            )

            // Only switch to the new baby when creating one while no baby is selected
            val isCreatingFirstBaby = viewModel.editingBabyId == null && viewModel.currentBabyManager.currentBabyId <= 0
            // Example: with editingBabyId null and currentBabyId 0, the new id becomes current.
            // With currentBabyId 5, the selection stays on 5 and only a debug line is logged.
            if (isCreatingFirstBaby) {
                viewModel.currentBabyManager.setCurrentBabyId(newBabyId)
            } else {
                // Keep the currently selected baby
                Log.d("BabySettings", "NOT SWITCHING: Created new baby $newBabyId, but NOT switching. Mode: ${if (viewModel.editingBabyId != null) "edit" else "new"}, HasCurrent: ${viewModel.currentBabyManager.currentBabyId > 0}, Current: ${viewModel.currentBabyManager.currentBabyId}")
            }
        } else {
            val existingBaby = viewModel.babyRepository.getBabyById(state.babyId)
            if (existingBaby != null) {
                // copy keeps every other stored field, such as the id, and replaces only the four
                // edited ones.
                val updatedBaby = existingBaby.copy(
                    name = state.name,
                    gender = state.gender,
                    birth = state.birth,
                    photoUrl = state.photoUrl
                )
                viewModel.babyRepository.updateBaby(updatedBaby)
                Log.d("BabySettings", "Baby updated, database change will trigger automatic UI refresh")
            } else {
                // A missing baby is only logged, and the method still clears isSaving and calls
                // onSaved.
                Log.e("BabySettings", "Baby with ID ${state.babyId} not found for update!")
            }
        }

        // Read the stored babies once more before finishing
        viewModel.babyRepository.getAllBabies().first()

        // This runs only after the single read of getAllBabies, which suspends until that flow
        // emits its first value.
        viewModel.mutableUiState.update { it.copy(isSaving = false) }
        onSaved()
    }
}
