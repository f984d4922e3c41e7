// Joins n0.c_2 to androidx.compose.ui.geometry.Offset, held by the callers as its packed Long: f = x, g = y,
// l = toString, d = equals of two packed values (the constructor from the packed Long is internal; reached as
// the inline code does).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package n0

import androidx.compose.ui.geometry.Offset

typealias c_2 = Offset

fun Offset.Companion.f(packed: Long): Float = Offset(packed).x
fun Offset.Companion.g(packed: Long): Float = Offset(packed).y
fun Offset.Companion.l(packed: Long): String = Offset(packed).toString()
fun Offset.Companion.d(first: Long, second: Long): Boolean = Offset(first) == Offset(second)

// a = the packed Long of a boxed Offset (R8 reads its field; Java callers such as app/diary/ui/SliderValueMapper.java
// hold the boxed object, so it is taken as Any)
fun Offset.Companion.a(offset: Any): Long = (offset as Offset).packedValue
