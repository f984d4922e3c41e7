// Joins a1.j_2 to androidx.compose.ui.unit.IntSize; a = its packed value (internal; reached as the inline code does).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package a1

import androidx.compose.ui.unit.IntSize

typealias j_2 = IntSize

val IntSize.a: Long get() = packedValue
