/*
 * Streams host records for the record, keeping only the first, or null when empty, as
 * linkedSickRecord and mirroring it into originalLinkedSickRecord until capture.
 */
package app.editor

import com.lorvera.solnodor.data.local.entity.RecordEntity
import kotlinx.coroutines.flow.update

internal suspend fun RecordEditorViewModel.CollectHosts(rec: RecordEntity) {
    recordRepository.getHostsForRecord(rec.id, 2).collect { items ->
        _state.update { it.copy(linkedSickRecord = items.firstOrNull(), originalLinkedSickRecord = if (it.originalDataCaptured) it.originalLinkedSickRecord else items.firstOrNull()) }
    }
}
