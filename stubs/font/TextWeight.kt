// Joins font.TextWeight to androidx.compose.ui.text.font.FontWeight's companion weights.
package font

import androidx.compose.ui.text.font.FontWeight

object TextWeight {
    val medium: FontWeight get() = FontWeight.Medium
    val semiBold: FontWeight get() = FontWeight.SemiBold
}
