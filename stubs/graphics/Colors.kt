// Joins graphics.Colors to androidx.compose.ui.graphics.Color (companion colours, copy(alpha)); packed Longs.
// DARK is the black icon fill (Color.Black), transparent Color.Transparent.
package graphics

import androidx.compose.ui.graphics.Color

object Colors {
    val DARK: Long get() = Color.Black.value.toLong()
    val transparent: Long get() = Color.Transparent.value.toLong()

    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
