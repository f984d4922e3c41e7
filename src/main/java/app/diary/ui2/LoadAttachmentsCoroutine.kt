/*
 * Fetches a record's attachments through the view model's repository and returns them paired with
 * the record's id, so callers can key results by id.
 */
package app.diary.ui2

import com.lorvera.solnodor.data.local.entity.RecordEntity as AttachmentEntity
import com.lorvera.solnodor.data.local.entity.RecordEntity

suspend fun loadAttachments(
    record: RecordEntity,
    viewModel: TimelineViewModel,
): Pair<Long, List<AttachmentEntity>> {
    val id = record.id
    val attachments = viewModel.repository.getAttachmentsForRecordSync(id)
    return id to attachments
}
