/*
 * Asks the print repository to sync the cart's books and ignores any result it returns.
 */
package app.diary.ui

import kotlinx.coroutines.CoroutineScope

class SyncCartCoroutine(
    private val viewModel: CartViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repo = viewModel.printRepository
        repo.syncCartBooks()
    }
}
