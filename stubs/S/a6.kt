// Joins S.a6 (R8 name of the class holding material3 Text) to the served androidx.compose.material3.TextKt:
// a6.b(...) is Text(String, ...) (JVM Text--4IGK_g, material3 1.3.1) with its 21 JVM arguments as called:
// text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
// lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default.
// Colours and text units come packed in Long (Color.value / TextUnit packed value) as R8 left them; a set
// `default` bit stands for the real default value of that parameter.
package S

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object a6 {
    @JvmStatic
    @JvmName("b")
    fun b(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontStyle: FontStyle?,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int
    ) {
        invokeComposable(composer) {
            Text(
                text,
                if (default and 0x2 != 0) Modifier else modifier ?: Modifier,
                if (default and 0x4 != 0) Color.Unspecified else packedColor(color),
                if (default and 0x8 != 0) TextUnit.Unspecified else packedTextUnit(fontSize),
                if (default and 0x10 != 0) null else fontStyle,
                if (default and 0x20 != 0) null else fontWeight,
                if (default and 0x40 != 0) null else fontFamily,
                if (default and 0x80 != 0) TextUnit.Unspecified else packedTextUnit(letterSpacing),
                if (default and 0x100 != 0) null else textDecoration,
                if (default and 0x200 != 0) null else textAlign,
                if (default and 0x400 != 0) TextUnit.Unspecified else packedTextUnit(lineHeight),
                if (default and 0x800 != 0) TextOverflow.Clip else textOverflow(overflow),
                if (default and 0x1000 != 0) true else softWrap,
                if (default and 0x2000 != 0) Int.MAX_VALUE else maxLines,
                if (default and 0x4000 != 0) 1 else minLines,
                if (default and 0x8000 != 0) null else onTextLayout,
                if (default and 0x10000 != 0 || style == null) LocalTextStyle.current else style
            )
        }
    }
}

/**
 * Runs a composable block with the composer the obfuscated caller hands in, the way the runtime calls a
 * composable lambda: as Function2<Composer, Int, R>.
 */
@Suppress("UNCHECKED_CAST")
internal fun <R> invokeComposable(composer: Composer, block: @Composable () -> R): R =
    (block as Function2<Composer, Int, R>).invoke(composer, 0)

/** A colour as R8 left it: the packed Color.value. */
internal fun packedColor(value: Long): Color = Color(value.toULong())

/** A TextUnit as R8 left it: its packed value (unit type in bits 32..39, the float in the low 32 bits). */
internal fun packedTextUnit(packed: Long): TextUnit {
    val v = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> v.sp
        0x200000000L -> v.em
        else -> TextUnit.Unspecified
    }
}

/** TextOverflow as R8 left it: Clip = 1, Ellipsis = 2, Visible = 3 (the real constants). */
internal fun textOverflow(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}

/** A colour handed to a forwarder of an invented name: packed in a Long (as R8 left it) or a Color (a real property). */
fun colorValue(color: Any): Long = when (color) {
    is Color -> color.value.toLong()
    is Long -> color
    else -> (color as Number).toLong()
}
