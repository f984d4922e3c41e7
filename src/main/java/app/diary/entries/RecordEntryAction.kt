// Declared from CheckoutContentLambda's handler 2, which nothing in the tree builds.
package app.diary.entries

import androidx.compose.runtime.MutableState
import app.diary.ui2.RecordSource
import app.editor.RecordEditorState

/** An entry's action in the record list, for the record recordId of source (null: a new record). */
class RecordEntryAction(
    val source: RecordSource,
    val recordId: Long?,
    val editorState: MutableState<RecordEditorState>,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(entry: Any?) {
    }
}
