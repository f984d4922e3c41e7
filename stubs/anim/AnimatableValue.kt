// Joins anim.AnimatableValue to androidx.compose.animation.core.Animatable (current() = value).
package anim

import androidx.compose.animation.core.Animatable

typealias AnimatableValue = Animatable<*, *>

fun Animatable<*, *>.current(): Any? = value
