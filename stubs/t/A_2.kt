// Joins t.A_2 to androidx.compose.animation.core.EasingKt; letters follow its field order (a FastOutSlowInEasing,
// b LinearOutSlowInEasing, c FastOutLinearInEasing, d LinearEasing).
package t

import androidx.compose.animation.core.*

object A_2 {
    val a: Easing get() = FastOutSlowInEasing
    val b: Easing get() = LinearOutSlowInEasing
    val c: Easing get() = FastOutLinearInEasing
    val d: Easing get() = LinearEasing
}
