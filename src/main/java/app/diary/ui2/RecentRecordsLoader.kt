/*
 * Loads the current baby's recent records of two type ids and stores the five newest in the
 * summary state.
 */
package app.diary.ui2

import com.lorvera.solnodor.data.repository.getCurrentBabyId
import kotlinx.coroutines.flow.update

class RecentRecordsLoader(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
            // The current baby id is looked up separately for each query.
            val sicks = viewModel.recordRepository.getRecentRecordsByType(
                viewModel.currentBabyManager.getCurrentBabyId(),
                11, 10
            )
            val temps = viewModel.recordRepository.getRecentRecordsByType(
                viewModel.currentBabyManager.getCurrentBabyId(),
                12, 10
            )
            // The two lists are combined, ordered newest first by startAt, and cut to five; for
            // example, 10 plus 10 records leave 5, and 2 plus 1 leave 3.
            val combined = (sicks + temps).sortedByDescending { it.startAt }.take(5)
            viewModel.summaryState.update { it.copy(recentSickRecords = combined) }
    }
}
