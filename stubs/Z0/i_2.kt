// Joins Z0.i_2 to androidx.compose.ui.text.style.TextAlign (boxed; i_2(n) is the TextAlign of Int value n,
// decoded through the public companion values since the constructor is internal).
package Z0

import androidx.compose.ui.text.style.TextAlign

fun i_2(value: Int): TextAlign = O0.textAlignOf(value)
