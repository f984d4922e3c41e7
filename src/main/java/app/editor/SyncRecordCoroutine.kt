/*
 * Pushes the current baby's records through syncUp at once. Any exception is logged and not
 * rethrown, so callers never see a failed sync.
 */
package app.editor

import com.lorvera.solnodor.data.repository.getCurrentBabyId
import android.util.Log

internal suspend fun RecordEditorViewModel.syncImmediately() {
    try {
        recordRepository.syncUp(currentBabyManager.getCurrentBabyId())
    } catch (e: Exception) {
        Log.e("EditorViewModel", "Failed to sync record after save", e)
    }
}
