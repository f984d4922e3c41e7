// Joins h0.q_2 to androidx.compose.ui.Modifier (g = then).
package h0

import androidx.compose.ui.Modifier

typealias q_2 = Modifier

fun Modifier.g(other: Modifier): Modifier = then(other)
