// Joins U0.J_2 to androidx.compose.ui.text.input.VisualTransformation.
package U0

typealias J_2 = androidx.compose.ui.text.input.VisualTransformation
