/*
 * Collects the coordinator's progress flow until cancelled, passing 0 to ImportStateCollector.
 */
package app.solnodor.ui

class CollectProgressCoroutine(private val viewModel: PhotoPickerViewModel2) {

    suspend operator fun invoke(): Nothing = viewModel.importCoordinator.progressFlow.collect(ImportStateCollector(viewModel, 0))
}
