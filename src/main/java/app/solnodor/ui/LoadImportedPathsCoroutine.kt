/*
 * Looks up the imported media paths that are stored for the current baby id.
 */
package app.solnodor.ui

class LoadImportedPathsCoroutine(private val viewModel: PhotoImportViewModel) {

    suspend operator fun invoke() = viewModel.recordRepository.getImportedMediaPaths(viewModel.currentBabyManager.currentBabyId)
}
