/*
 * When run is called, deletes the one given record through the search view model's record
 * repository.
 */
package app.diary.ui2

import com.lorvera.solnodor.data.local.entity.RecordEntity

internal class DeleteRecordAction(
    private val viewModel: SearchViewModel,
    private val entity: RecordEntity
) {
    suspend fun run() {
        viewModel.recordRepository.deleteRecord(entity)
    }
}
