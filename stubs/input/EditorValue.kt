// Joins input.EditorValue to androidx.compose.ui.text.input.TextFieldValue.
package input

typealias EditorValue = androidx.compose.ui.text.input.TextFieldValue

/** annotatedString (DispatchAction submits its text) */
val androidx.compose.ui.text.input.TextFieldValue.annotatedText: androidx.compose.ui.text.AnnotatedString
    get() = annotatedString
