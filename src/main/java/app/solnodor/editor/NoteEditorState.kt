package app.solnodor.editor

/**
 * A note editor's text (written from its one caller, app.solnodor.ui.ActionRunner kind 15, which
 * holds whether the note is non-empty).
 */
data class NoteEditorState(
    val text: String,
)
