/*
 * Streams the record's treatments into state; originalTreatments follows each emission only until
 * originalDataCaptured is set, then stays fixed.
 */
package app.editor

import com.lorvera.solnodor.data.local.entity.RecordEntity
import kotlinx.coroutines.flow.update

internal suspend fun RecordEditorViewModel.CollectTreatments(rec: RecordEntity) {
    recordRepository.getTreatmentsForRecord(rec.id).collect { items ->
        _state.update { it.copy(treatments = items, originalTreatments = if (it.originalDataCaptured) it.originalTreatments else items) }
    }
}
