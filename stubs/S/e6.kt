// Joins S.e6 to material3's switch thumb node (androidx.compose.material3.ThumbNode, Switch.kt; package-private,
// so named through the public LayoutModifierNode it is): p = its private isPressed, which its interaction
// collector flips before invalidating measurement.
@file:JvmName("ThumbNodeJoin")

package S

import R.privateField
import R.setPrivateField
import androidx.compose.ui.node.LayoutModifierNode

typealias e6 = LayoutModifierNode

var LayoutModifierNode.p: Boolean
    get() = privateField(javaClass, "isPressed")
    set(value) = setPrivateField(javaClass, "isPressed", value)
