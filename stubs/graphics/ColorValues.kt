// Joins graphics.ColorValues to androidx.compose.ui.graphics.Color (companion colours and copy(alpha),
// component getters), colours as packed Longs. disabledBase is the black the disabled arrow tints at 0.3 alpha.
package graphics

import androidx.compose.ui.graphics.Color

object ColorValues {
    @JvmField val BLACK: Long = Color.Black.value.toLong()
    @JvmField val black: Long = Color.Black.value.toLong()
    @JvmField val disabledBase: Long = Color.Black.value.toLong()
    @JvmField val WHITE: Long = Color.White.value.toLong()
    @JvmField val white: Long = Color.White.value.toLong()

    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic
    fun copyWithAlpha(alpha: Float, color: Long): Long = withAlpha(alpha, color)

    @JvmStatic fun red(color: Long): Float = Color(color.toULong()).red
    @JvmStatic fun green(color: Long): Float = Color(color.toULong()).green
    @JvmStatic fun blue(color: Long): Float = Color(color.toULong()).blue
    @JvmStatic fun alpha(color: Long): Float = Color(color.toULong()).alpha
}
