// Joins o0.s_2 to androidx.compose.ui.graphics.Color. The Kotlin callers hold colours as the packed Long
// (Color.value); a = value, b..k the companion colours that survived shrinking, in the real class's order
// (Black, DarkGray, Gray, LightGray, White, Red, Green, Blue, Transparent, Unspecified: callers use j for
// a zero-width border and k for "no colour"), b(alpha, color) = copy(alpha = alpha).
package o0

import androidx.compose.ui.graphics.Color

typealias s_2 = Color

fun s_2(value: Long): Color = Color(value.toULong())

val Color.a: Long get() = value.toLong()

val Color.Companion.b: Long get() = Color.Black.value.toLong()
val Color.Companion.c: Long get() = Color.DarkGray.value.toLong()
val Color.Companion.d: Long get() = Color.Gray.value.toLong()
val Color.Companion.e: Long get() = Color.LightGray.value.toLong()
val Color.Companion.f: Long get() = Color.White.value.toLong()
val Color.Companion.g: Long get() = Color.Red.value.toLong()
val Color.Companion.h: Long get() = Color.Green.value.toLong()
val Color.Companion.i: Long get() = Color.Blue.value.toLong()
val Color.Companion.j: Long get() = Color.Transparent.value.toLong()
val Color.Companion.k: Long get() = Color.Unspecified.value.toLong()

fun Color.Companion.b(alpha: Float, color: Long): Long =
    Color(color.toULong()).copy(alpha = alpha).value.toLong()
