/*
 * Loads media grouped by date for the given ids through the media repository.
 */
package app.solnodor.ui

class LoadMediaByDateCoroutine(private val viewModel: PhotoImportViewModel, private val ids: Set<Long>) {

    suspend operator fun invoke() = viewModel.mediaRepository.loadMediaGroupedByDate(ids)
}
