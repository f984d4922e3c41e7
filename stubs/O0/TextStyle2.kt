// Joins O0.TextStyle2 to androidx.compose.ui.text.TextStyle: copy is its copy with R8's default mask (as O0.L_2.a).
package O0

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextIndent
import O0.a

object TextStyle2 {
    fun copy(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: Int, lineHeight: Long, textIndent: TextIndent?,
        lineHeightStyle: LineHeightStyle?, mask: Int,
    ): TextStyle = TextStyle.a(
        style, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, textIndent,
        lineHeightStyle, mask,
    )
}
