package app.editor

import com.lorvera.solnodor.data.repository.getCurrentBabyId
import kotlinx.coroutines.flow.update

class RecentRecordsLoader(
    private val viewModel: RecordEditorViewModel,
) {
    // Loads the 20 most recent records of type 13 for the current baby into the UI state.
    suspend fun load() {
        val currentBabyId = viewModel.currentBabyManager.getCurrentBabyId()
        val list = viewModel.recordRepository.getRecentRecordsByType(currentBabyId, 13, 20)
        // update retries the lambda if the state changes concurrently. copy replaces only this
        // list and keeps every other field.
        viewModel._state.update {
            it.copy(recentTreatments = list)
        }
    }
}
