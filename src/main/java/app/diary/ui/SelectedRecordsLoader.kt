/*
 * Loads the record for each photo id and stores the results as the selected photos.
 */
package app.diary.ui

import kotlinx.coroutines.flow.update

internal class SelectedRecordsLoader(
    private val holder: DailyPageStateHolder,
    private val photoIds: List<Long>
) {
    suspend fun load() {
        // Ids that return no record are skipped, and the order of photoIds is kept.
        val photos = photoIds.mapNotNull {
            holder.recordRepository.getRecordById(it)
        }
        holder.stateFlow.update {
            it.copy(selectedPhotos = photos)
        }
        // An empty result still replaces the selection, but syncing runs only when at least one
        // photo was loaded.
        if (photos.isNotEmpty()) holder.syncRecords()
    }
}
