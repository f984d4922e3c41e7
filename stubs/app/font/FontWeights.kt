// Joins app.font.FontWeights to androidx.compose.ui.text.font.FontWeight's companion weights.
package app.font

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    val bold: FontWeight get() = FontWeight.Bold
    val medium: FontWeight get() = FontWeight.Medium
}
