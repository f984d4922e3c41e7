// Joins R.i_2 to androidx.compose.material.ripple.RippleAlpha; d = pressedAlpha (fourth of dragged, focused,
// hovered, pressed).
package R

import androidx.compose.material.ripple.RippleAlpha

typealias i_2 = RippleAlpha

val RippleAlpha.d: Float get() = pressedAlpha
