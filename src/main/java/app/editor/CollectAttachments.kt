/*
 * Streams the record's attachments into state, also copying them into originalAttachments until
 * originalDataCaptured is set.
 */
package app.editor

import com.lorvera.solnodor.data.local.entity.RecordEntity
import kotlinx.coroutines.flow.update

internal suspend fun RecordEditorViewModel.CollectAttachments(rec: RecordEntity) {
    recordRepository.getAttachmentsForRecord(rec.id).collect { atts ->
        _state.update { it.copy(attachments = atts, originalAttachments = if (it.originalDataCaptured) it.originalAttachments else atts) }
    }
}
