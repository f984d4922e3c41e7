// Joins a1.j_2 to androidx.compose.ui.unit.IntSize, held by the callers as its packed Long: j_2(packed) boxes
// it, a = the packed value (IntSize's constructor and packedValue are internal; reached as the inline code does).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package a1

import androidx.compose.ui.unit.IntSize

typealias j_2 = IntSize

fun j_2(packed: Long): IntSize = IntSize(packed)

val IntSize.a: Long get() = packedValue
