// material3's switch thumb node (androidx.compose.material3.ThumbNode, Switch.kt; package-private, so its caller
// names it through the public LayoutModifierNode it is): p = its private isPressed, which its interaction
// collector flips before invalidating measurement.
@file:JvmName("ThumbNodeJoin")

package S

import R.privateField
import R.setPrivateField
import androidx.compose.ui.node.LayoutModifierNode

var LayoutModifierNode.p: Boolean
    get() = privateField(javaClass, "isPressed")
    set(value) = setPrivateField(javaClass, "isPressed", value)
