/*
 * Puts the record with this id into linkedSickRecord; does nothing when none exists.
 */
package app.editor

import kotlinx.coroutines.flow.update

internal suspend fun RecordEditorViewModel.LoadRecordById(id: Long) {
    val rec = recordRepository.getRecordById(id) ?: return
    _state.update { it.copy(linkedSickRecord = rec) }
}
