// Joins app.ui.Alignments to androidx.compose.ui.Alignment.Companion.
package app.ui

import androidx.compose.ui.Alignment

object Alignments {
    val start: Alignment.Horizontal get() = Alignment.Start
    val centerVertically: Alignment.Vertical get() = Alignment.CenterVertically
}
