/*
 * Fetches the baby record for the current baby id from the repository.
 */
package app.solnodor.ui

class LoadCurrentBabyCoroutine(private val viewModel: PhotoImportViewModel) {

    suspend operator fun invoke() = viewModel.babyRepository.getBabyById(viewModel.currentBabyManager.currentBabyId)
}
