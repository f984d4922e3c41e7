/*
 * Collects the coordinator's error flow until cancelled, passing 1 to ImportStateCollector.
 */
package app.solnodor.ui

class CollectErrorsCoroutine(private val viewModel: PhotoPickerViewModel2) {

    suspend operator fun invoke(): Nothing = viewModel.importCoordinator.errorFlow.collect(ImportStateCollector(viewModel, 1))
}
