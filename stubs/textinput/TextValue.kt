// Joins textinput.TextValue to androidx.compose.ui.text.input.TextFieldValue.
package textinput

typealias TextValue = androidx.compose.ui.text.input.TextFieldValue
