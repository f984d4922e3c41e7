// Joins app.text.TextValue to androidx.compose.ui.text.input.TextFieldValue.
package app.text

typealias TextValue = androidx.compose.ui.text.input.TextFieldValue
