// Declared from CheckoutContentLambda's handler 2, which nothing in the tree builds.
package app.editor

import androidx.compose.runtime.MutableState

/** An entry's click in the record list: the picked entry goes into state. */
class RecordItemAction(private val viewModel: RecordEditorViewModel, private val state: Any?, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(entry: Any?) {
        (state as MutableState<Any?>).value = entry
    }
}
