package app.editor

internal suspend fun RecordEditorViewModel.runSavePath(action: (Any) -> Unit) {
    // This saves without the conflicts() check done in saveIfValid.
    saveRecordWithAction<Any>(action)
}
