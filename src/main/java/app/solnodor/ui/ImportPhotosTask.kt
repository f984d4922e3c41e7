/*
 * Decides whether a tapped media item may join the selection by checking it together with the
 * already selected photos against the photo limit. Videos are filtered out first, so only photos
 * count. The synchronous validator runs on the IO dispatcher. The outcome either publishes a limit
 * result to the UI state or adds the item's id to selectedIds.
 */
package app.solnodor.ui

import com.lorvera.solnodor.data.repository.ImportLimitResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun PhotoImportViewModel.importPhotos(state: PhotoPickerUiState, mediaItem: MediaItemUi) {
        val selectedPhotos = state.selectedItems().filter { !it.isVideo }
        val validationResult = withContext(Dispatchers.IO) {
            photoLimitValidator.canImportSync(selectedPhotos, mediaItem)
        }

        when (validationResult) {
            is LimitExceeded -> {
                // Free slots under the fixed limit of 9, floored at zero: existingCount 7 gives 2,
                // and 11 gives 0 rather than -2.
                val remaining = maxOf(0, 9 - validationResult.existingCount)
                val limitExceeded = ImportLimitResult.PhotoLimitExceeded(
                    currentCount = validationResult.existingCount,
                    limit = 9,
                    requestedCount = validationResult.selectedCount,
                    remainingCount = remaining,
                )
                uiState.update { it.copy(limitResult = limitExceeded) }
            }
            is ValidationError -> {
                android.util.Log.e("PhotoPickerViewModel", "Photo validation error: ${validationResult.errorMessage}")
                // A validation error is only logged, and the item is still selected, the same as
                // the default outcome.
                uiState.update { it.copy(selectedIds = it.selectedIds + mediaItem.id) }
            }
            is DefaultImportSingleton -> {
                uiState.update { it.copy(selectedIds = it.selectedIds + mediaItem.id) }
            }
        }
    }
