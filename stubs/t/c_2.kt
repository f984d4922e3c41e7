// Joins t.c_2 to androidx.compose.animation.core.Animatable (used raw as well as with type arguments, so a
// non-generic alias; d() = value).
package t

import androidx.compose.animation.core.Animatable

typealias c_2 = Animatable<*, *>

fun Animatable<*, *>.d(): Any? = value
