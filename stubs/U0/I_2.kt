// Joins U0.I_2 to androidx.compose.ui.text.input.VisualTransformation.Companion (a = None).
package U0

import androidx.compose.ui.text.input.VisualTransformation

object I_2 {
    val a: VisualTransformation get() = VisualTransformation.None
}
