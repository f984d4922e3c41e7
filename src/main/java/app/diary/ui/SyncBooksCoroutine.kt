/*
 * Syncs books unless isProcessing is already set, so it is skipped while a delete or another sync
 * holds the flag. On failure the exception message goes to errorMessage; on success errorMessage
 * is left unchanged.
 */
package app.diary.ui

import kotlinx.coroutines.CoroutineScope

class SyncBooksCoroutine(
    private val viewModel: PrintCartViewModel2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.isProcessing.value) return
        viewModel.isProcessing.value = true
        val result = viewModel.printRepository.syncBooks()
        viewModel.isProcessing.value = false
        if (result.isFailure) {
            viewModel.errorMessage.value = result.exceptionOrNull()?.message
        }
    }
}
