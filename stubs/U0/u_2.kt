// Joins U0.u_2 to androidx.compose.ui.text.input.PasswordVisualTransformation.
package U0

typealias u_2 = androidx.compose.ui.text.input.PasswordVisualTransformation
