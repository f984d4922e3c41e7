// Joins fonts.FontWeights to androidx.compose.ui.text.font.FontWeight's companion weights.
package fonts

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    val bold: FontWeight get() = FontWeight.Bold
}
