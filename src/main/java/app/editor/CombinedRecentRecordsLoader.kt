/*
 * Fetches up to 10 records each of types 11 and 12 for the current baby through the view model's
 * repository, then stores their merged, newest-first union as recentSickRecords in the view
 * model's state flow.
 */
package app.editor

import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.repository.getCurrentBabyId
import com.lorvera.solnodor.data.repository.CurrentBabyManager
import kotlinx.coroutines.flow.update

class CombinedRecentRecordsLoader(
    private val viewModel: RecordEditorViewModel,
) {
    // Loads the 10 most recent records of types 11 and 12, merges and sorts them into one list.
    suspend fun load() {
        val currentBabyManager: CurrentBabyManager = viewModel.currentBabyManager
        val firstRecords = viewModel.recordRepository.getRecentRecordsByType(currentBabyManager.getCurrentBabyId(), 11, 10)
        val secondRecords = viewModel.recordRepository.getRecentRecordsByType(currentBabyManager.getCurrentBabyId(), 12, 10)
        viewModel._state.update {
            // A record whose startAt is null sorts by createdAt instead. sortedWith is stable, so
            // records with equal keys keep type-11 entries ahead of type-12 ones.
            it.copy(recentSickRecords = (firstRecords + secondRecords).sortedWith(compareByDescending<RecordEntity> { it.startAt ?: it.createdAt }))
        }
    }
}
