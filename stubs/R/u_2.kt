// Joins R.u_2 to androidx.compose.material.ripple.RippleHostView (Kotlin-internal): b = addRipple(interaction,
// bounded, size, radius, color, alpha, onInvalidateRipple) with size and color packed as R8 left them,
// d = removeRipple.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package R

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color

typealias u_2 = RippleHostView

fun RippleHostView.b(
    interaction: PressInteraction.Press, bounded: Boolean, size: Long, radius: Int, color: Long, alpha: Float,
    onInvalidateRipple: () -> Unit,
) = addRipple(
    interaction, bounded, Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())), radius,
    Color(color.toULong()), alpha, onInvalidateRipple,
)

fun RippleHostView.d() = removeRipple()
