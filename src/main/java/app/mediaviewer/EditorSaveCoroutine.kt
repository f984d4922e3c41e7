package app.mediaviewer

import app.diary.ui2.MediaViewerState

/** In editor mode, hands the shown records back to the view model when there are any. */
fun editorSaveCoroutine(mode: String, draft: MediaViewerState, babyId: Long, date: Long?, viewModel: RecordViewModel) {
    // The mode check is exact and case-sensitive; updateRecords is never called with an empty
    // list.
    if (mode == "editor" && draft.mediaRecords.value.isNotEmpty()) {
        viewModel.updateRecords(babyId, date, mode, draft.mediaRecords.value)
    }
}
