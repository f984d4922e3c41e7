/*
 * Saves only after checkConflicts passes; otherwise it returns without calling action.
 */
package app.editor

internal suspend fun RecordEditorViewModel.saveIfValid(action: (Any) -> Unit) {
    if (!checkConflicts()) return
    saveRecord { action(it ?: -1L) }
}
