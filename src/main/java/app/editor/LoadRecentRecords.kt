/*
 * Fetches recent records for the current baby once, storing them as recentAudios.
 */
package app.editor

import kotlinx.coroutines.flow.update

internal suspend fun RecordEditorViewModel.LoadRecentRecords() {
    val recent = recordRepository.getRecentRecordsByType(currentBabyManager.currentBabyId, 15, 20)
    _state.update { it.copy(recentAudios = recent) }
}
