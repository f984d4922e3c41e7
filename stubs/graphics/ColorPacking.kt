// Joins graphics.ColorPacking to androidx.compose.ui.graphics.ColorKt.Color(red, green, blue, alpha, colorSpace)
// (pack: the packed Long of that colour).
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

object ColorPacking {
    fun pack(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: ColorSpace): Long =
        Color(red, green, blue, alpha, colorSpace).value.toLong()
}
