/*
 * Loads one baby by id and writes its fields into the view model's state twice: once as the
 * editable values and once as the original baseline that hasUnsavedChanges compares against. If no
 * baby has that id, the state is left unchanged and only an error is logged.
 */
package app.avatar

import android.util.Log

import kotlinx.coroutines.flow.update

class LoadBabyJob(
    private val viewModel: BabySettingsViewModel,
    private val babyId: Long,
    private val currentBabyId: Long
) {
    suspend operator fun invoke() {
        val baby = viewModel.babyRepository.getBabyById(babyId)
        if (baby != null) {
            viewModel.mutableUiState.update {
                it.copy(
                    babyId = baby.id,
                    name = baby.name,
                    gender = baby.gender,
                    birth = baby.birth,
                    photoUrl = baby.photoUrl,
                    isCurrentBaby = baby.id == currentBabyId,
                    originalName = baby.name,
                    originalGender = baby.gender,
                    originalBirth = baby.birth,
                    originalPhotoUrl = baby.photoUrl
                )
            }
        } else {
            Log.e("BabySettings", "Baby with ID $babyId not found!")
        }
    }
}
