// Joins text.TextStyle to androidx.compose.ui.text.TextStyle: TextStyle(...) is its constructor and
// TextStyle.copy(style, ...) its copy, both with R8's default mask (as O0.L_2 and O0.L_2.a).
package text

import O0.a
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextIndent

object TextStyle {
    operator fun invoke(
        color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
        textIndent: TextIndent?, textAlign: Int, lineHeight: Long, mask: Int,
    ): androidx.compose.ui.text.TextStyle =
        O0.L_2(color, fontSize, fontWeight, fontFamily, letterSpacing, textIndent, textAlign, lineHeight, mask)

    fun copy(
        style: androidx.compose.ui.text.TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textAlign: Int, lineHeight: Long, textIndent: TextIndent?,
        lineHeightStyle: LineHeightStyle?, mask: Int,
    ): androidx.compose.ui.text.TextStyle = androidx.compose.ui.text.TextStyle.a(
        style, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, textIndent,
        lineHeightStyle, mask,
    )
}
