// Joins app.graphics.ColorFactory to androidx.compose.ui.graphics.ColorKt.Color(Long) (packed Long result).
package app.graphics

import androidx.compose.ui.graphics.Color

object ColorFactory {
    fun fromArgb(color: Long): Long = Color(color).value.toLong()
}
