// Joins text.Brush to androidx.compose.ui.text.font.FontWeight's companion weights (primary: the save button label other copies write with T0.k.g, Bold).
package text

import androidx.compose.ui.text.font.FontWeight

object Brush {
    val primary: FontWeight get() = FontWeight.Bold
}
