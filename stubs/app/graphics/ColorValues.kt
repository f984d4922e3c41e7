// Joins app.graphics.ColorValues to androidx.compose.ui.graphics.Color (companion colours as packed Longs).
package app.graphics

import androidx.compose.ui.graphics.Color

object ColorValues {
    val white: Long get() = Color.White.value.toLong()
    val black: Long get() = Color.Black.value.toLong()
}
