/*
 * Fetches each id in list order and appends found records as attachments.
 */
package app.editor

/**
 * 按 ID 批量加载记录并追加到媒体列表
 */
internal suspend fun RecordEditorViewModel.loadRecordsByIds(recordIds: List<Long>) {
    recordIds.forEach { recordId ->
        val record = recordRepository.getRecordById(recordId)
        // Unknown ids are skipped without error.
        if (record != null) addAttachment(record)
    }
}
