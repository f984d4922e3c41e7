// Joins O0.L_2 to androidx.compose.ui.text.TextStyle. L_2(...) is its constructor and L_2.a(style, ...) its
// copy, both with R8's default mask over the real parameter indexes (color 0, fontSize 1, fontWeight 2,
// fontFamily 5, letterSpacing 7, textAlign 15, lineHeight 17, textIndent 18, lineHeightStyle 20); colours and
// text units come as packed Longs, textAlign as its Int value. Callers set only bits 0, 1, 2, 7 and 17.
package O0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit

typealias L_2 = TextStyle

fun L_2(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
    textIndent: TextIndent?, textAlign: Int, lineHeight: Long, mask: Int,
): TextStyle = TextStyle(
    color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
    fontSize = if (mask and 2 != 0) TextUnit.Unspecified else N2.textUnitOf(fontSize),
    fontWeight = if (mask and 4 != 0) null else fontWeight,
    fontFamily = if (mask and 32 != 0) null else fontFamily,
    letterSpacing = if (mask and 128 != 0) TextUnit.Unspecified else N2.textUnitOf(letterSpacing),
    textAlign = if (mask and 32768 != 0) TextAlign.Unspecified else textAlignOf(textAlign),
    lineHeight = if (mask and 131072 != 0) TextUnit.Unspecified else N2.textUnitOf(lineHeight),
    textIndent = if (mask and 262144 != 0) null else textIndent,
)

fun TextStyle.Companion.a(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
    letterSpacing: Long, textAlign: Int, lineHeight: Long, textIndent: TextIndent?,
    lineHeightStyle: LineHeightStyle?, mask: Int,
): TextStyle = style.copy(
    color = if (mask and 1 != 0) style.color else Color(color.toULong()),
    fontSize = if (mask and 2 != 0) style.fontSize else N2.textUnitOf(fontSize),
    fontWeight = if (mask and 4 != 0) style.fontWeight else fontWeight,
    fontFamily = if (mask and 32 != 0) style.fontFamily else fontFamily,
    letterSpacing = if (mask and 128 != 0) style.letterSpacing else N2.textUnitOf(letterSpacing),
    textAlign = if (mask and 32768 != 0) style.textAlign else textAlignOf(textAlign),
    lineHeight = if (mask and 131072 != 0) style.lineHeight else N2.textUnitOf(lineHeight),
    textIndent = if (mask and 262144 != 0) style.textIndent else textIndent,
    lineHeightStyle = if (mask and 1048576 != 0) style.lineHeightStyle else lineHeightStyle,
)

/** TextAlign from its Int value (the constructor is internal): the companion values in their order 1..6. */
internal fun textAlignOf(value: Int): TextAlign =
    TextAlign.values().firstOrNull { it.toString() == textAlignNames.getOrNull(value) } ?: TextAlign.Unspecified

private val textAlignNames = listOf("Unspecified", "Left", "Right", "Center", "Justify", "Start", "End")
