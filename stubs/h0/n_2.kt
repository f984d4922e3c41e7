// Joins h0.n_2 to androidx.compose.ui.Modifier.Companion (R8's holder of the empty Modifier; field a = Modifier).
package h0

import androidx.compose.ui.Modifier

object n_2 {
    @JvmField
    val a: Modifier = Modifier
}
