/*
 * Calls recordRepo.syncUp for the record's baby id with ActionDispatcher(1), the same call
 * syncBabyCoroutine makes.
 */
package app.mediaviewer

import app.solnodor.ui.ActionDispatcher
import com.lorvera.solnodor.data.local.entity.RecordEntity

suspend fun syncRecordCoroutine(viewModel: RecordViewModel, record: RecordEntity) {
    viewModel.recordRepo.syncUp(record.babyId, ActionDispatcher(1))
}
