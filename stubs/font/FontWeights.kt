// Joins font.FontWeights to androidx.compose.ui.text.font.FontWeight's companion weights (LABEL, the 13sp action-bar labels, is Medium).
package font

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    val BOLD: FontWeight get() = FontWeight.Bold
    val LABEL: FontWeight get() = FontWeight.Medium
    val MEDIUM: FontWeight get() = FontWeight.Medium
}
