// Joins R.a_2 to androidx.compose.material.ripple.AndroidRippleIndicationInstance (Kotlin-internal; material-ripple
// 1.7.6). Its press collector reads the instance's private state, here by field: b = stateLayer (of
// RippleIndicationInstance), c = bounded, e = color, f = rippleAlpha, g = view, h = rippleContainer,
// i = the rippleHostView state, k = rippleSize (packed Size), l = rippleRadius, m = onInvalidateRipple.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package R

import android.view.ViewGroup
import androidx.compose.material.ripple.AndroidRippleIndicationInstance
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleContainer
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.material.ripple.RippleIndicationInstance
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

typealias a_2 = AndroidRippleIndicationInstance

private val cls = AndroidRippleIndicationInstance::class.java

val AndroidRippleIndicationInstance.b: Any get() = privateField(RippleIndicationInstance::class.java, "stateLayer")
val AndroidRippleIndicationInstance.c: Boolean get() = privateField(cls, "bounded")
val AndroidRippleIndicationInstance.e: State<Color> get() = privateField(cls, "color")
val AndroidRippleIndicationInstance.f: State<RippleAlpha> get() = privateField(cls, "rippleAlpha")
val AndroidRippleIndicationInstance.g: ViewGroup get() = privateField(cls, "view")
var AndroidRippleIndicationInstance.h: RippleContainer?
    get() = privateField(cls, "rippleContainer")
    set(value) = setPrivateField(cls, "rippleContainer", value)
val AndroidRippleIndicationInstance.i: MutableState<RippleHostView?> get() = privateField(cls, "rippleHostView\$delegate")
val AndroidRippleIndicationInstance.k: Long get() = privateField(cls, "rippleSize")
val AndroidRippleIndicationInstance.l: Int get() = privateField(cls, "rippleRadius")
val AndroidRippleIndicationInstance.m: () -> Unit get() = privateField(cls, "onInvalidateRipple")
