// Joins textstyle.TextAlignment to androidx.compose.ui.text.style.TextAlign (TextAlignment(n): the TextAlign of Int value n).
package textstyle

import androidx.compose.ui.text.style.TextAlign

fun TextAlignment(value: Int): TextAlign = O0.textAlignOf(value)
