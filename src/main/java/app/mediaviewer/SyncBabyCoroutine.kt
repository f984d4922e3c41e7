/*
 * Calls recordRepo.syncUp for the record's baby id with ActionDispatcher(1), the same call
 * syncRecordCoroutine makes.
 */
package app.mediaviewer

import app.solnodor.ui.ActionDispatcher
import com.lorvera.solnodor.data.local.entity.RecordEntity

suspend fun syncBabyCoroutine(viewModel: RecordViewModel, record: RecordEntity) {
    viewModel.recordRepo.syncUp(record.babyId, ActionDispatcher(1))
}
