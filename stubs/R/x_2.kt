// Joins R.x_2 to androidx.compose.material.ripple.RippleNode. Its interaction collector reads the node's private
// state, here by field or method: v = hasValidSize, L0 = handlePressInteraction, w = pendingInteractions,
// s = stateLayer (a StateLayer, package-private, so typed Any), o = bounded, r = rippleAlpha.
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package R

import androidx.collection.MutableObjectList
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleNode

typealias x_2 = RippleNode

private val cls = RippleNode::class.java

val RippleNode.v: Boolean get() = privateField(cls, "hasValidSize")
fun RippleNode.L0(interaction: PressInteraction) { callPrivate(cls, "handlePressInteraction", interaction) }
val RippleNode.w: MutableObjectList<PressInteraction> get() = privateField(cls, "pendingInteractions")
var RippleNode.s: Any?
    get() = privateField(cls, "stateLayer")
    set(value) = setPrivateField(cls, "stateLayer", value)
val RippleNode.o: Boolean get() = privateField(cls, "bounded")
val RippleNode.r: () -> RippleAlpha get() = privateField(cls, "rippleAlpha")

/** MutableObjectList.add under its R8 name. */
fun <E> MutableObjectList<E>.a(element: E) = add(element)
