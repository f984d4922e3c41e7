// Joins ui.Alignments to androidx.compose.ui.Alignment.Companion (vertical: the icon-and-text row's CenterVertically).
package ui

import androidx.compose.ui.Alignment

object Alignments {
    val start: Alignment.Horizontal get() = Alignment.Start
    val START: Alignment.Horizontal get() = Alignment.Start
    val CENTER_VERTICALLY: Alignment.Vertical get() = Alignment.CenterVertically
    val centerVertically: Alignment.Vertical get() = Alignment.CenterVertically
    val vertical: Alignment.Vertical get() = Alignment.CenterVertically
    val top: Alignment.Vertical get() = Alignment.Top
    val TOP: Alignment.Vertical get() = Alignment.Top
    val CENTER: Alignment get() = Alignment.Center
    val centerHorizontally: Alignment.Horizontal get() = Alignment.CenterHorizontally
    val TOP_START: Alignment get() = Alignment.TopStart
    val topStart: Alignment get() = Alignment.TopStart
}
