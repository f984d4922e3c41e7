/*
 * Looks up the imported media map that is stored for the current baby id.
 */
package app.solnodor.ui

class LoadImportedMapCoroutine(private val viewModel: PhotoImportViewModel) {

    suspend operator fun invoke() = viewModel.recordRepository.getImportedMediaMap(viewModel.currentBabyManager.currentBabyId)
}
