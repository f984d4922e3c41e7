// Joins T0.FontWeights to androidx.compose.ui.text.font.FontWeight's companion weights (strong: the same button labels other copies write with T0.k.g, Bold).
package T0

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    val strong: FontWeight get() = FontWeight.Bold
}
