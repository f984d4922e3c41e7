package app.mediaviewer

import kotlinx.coroutines.flow.update

/**
 * Loads the current baby and puts its birth date (or null when there is none) into the UI state.
 */
suspend fun loadBabyCoroutine(viewModel: RecordViewModel) {
    // Uses the id babyManager holds at call time, not a record's baby.
    val baby = viewModel.babyRepo.getBabyById(viewModel.babyManager.currentBabyId)
    viewModel.mutableState.update { it.copy(babyBirth = baby?.birth) }
}
