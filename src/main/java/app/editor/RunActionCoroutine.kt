/*
 * Runs saveRecord and passes its result to action, with -1L in place of null.
 */
package app.editor

internal suspend fun RecordEditorViewModel.runSavePath(action: (Any) -> Unit) {
    saveRecord { action(it ?: -1L) }
}
