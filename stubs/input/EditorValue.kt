// Joins input.EditorValue to androidx.compose.ui.text.input.TextFieldValue.
package input

typealias EditorValue = androidx.compose.ui.text.input.TextFieldValue
