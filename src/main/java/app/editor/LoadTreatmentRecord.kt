/*
 * Looks up one record by id and adds it as a treatment.
 */
package app.editor

import android.util.Log

/**
 * 加载疗法记录
 */
internal suspend fun RecordEditorViewModel.loadTreatmentRecord(recordId: Long) {
    val record = recordRepository.getRecordById(recordId)
    if (record != null) {
        addTreatment(record)
    } else {
        // A missing id only logs; no treatment is added.
        Log.e("EditorViewModel", "Treatment with id=$recordId not found!")
    }
}
