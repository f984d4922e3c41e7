// Joins U0.B_2 to androidx.compose.ui.text.input.TextFieldValue.
package U0

typealias B_2 = androidx.compose.ui.text.input.TextFieldValue
