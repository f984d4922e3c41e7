// Joins modifier.Alignments to androidx.compose.ui.Alignment.Companion (DEFAULT: Box's default TopStart).
package modifier

import androidx.compose.ui.Alignment

object Alignments {
    val DEFAULT: Alignment get() = Alignment.TopStart
}
