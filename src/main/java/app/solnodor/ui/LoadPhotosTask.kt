/*
 * Sets isLoading, then runs loadMediaGroups inside a child coroutineScope. Cancellation is
 * rethrown, and any other exception becomes an error message with loading cleared.
 */
package app.solnodor.ui

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update

suspend fun PhotoImportViewModel.loadPhotos() {
        uiState.update { it.copy(isLoading = true) }
        try {
            coroutineScope {
                loadMediaGroups(this@loadPhotos)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            uiState.update { it.copy(isLoading = false, error = e.message ?: "加载失败") }
        }
    }
