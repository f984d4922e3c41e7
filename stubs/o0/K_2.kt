// Joins o0.K_2 to androidx.compose.ui.graphics.ColorKt (e = Color(Long) as the packed Long),
// with RectangleShapeKt's RectangleShape (a) and RectHelper_androidKt.toAndroidRect (C) merged in.
package o0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.unit.IntRect

object K_2 {
    @JvmStatic
    fun e(color: Long): Long = Color(color).value.toLong()

    @JvmField
    val a: Shape = RectangleShape

    @JvmStatic
    fun C(rect: IntRect): android.graphics.Rect = rect.toAndroidRect()
}
