// Declared from CheckoutContentLambda's handler 2, which nothing in the tree builds.
package app.editor

interface RecordEditorState {
    val entries: List<*>
}
