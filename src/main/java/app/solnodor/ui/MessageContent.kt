/*
 * Shows a message in one of three forms chosen by variant. 0 passes the text unchanged to a6.b. 1
 * adds a fixed prefix, a modifier and a value read from the composer through M0_2.a. Any other
 * value first calls C2_2.a with an icon from f_2.y, then e_2.b, and then shows the text.
 */
package app.solnodor.ui

import N2.f_2
import S.C2_2
import S.K0_2
import S.M0_2
import S.a6
import S.*
import V.q_2
import V.*
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import h0.n_2
import z.e_2

class MessageContent(val text: String, val variant: Int) : Function3<Any, q_2, Int, Unit> {
    override fun invoke(scope: Any, composer: q_2, changed: Int) {
        // Skip the content when nothing changed and the composer allows skipping
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
        } else {
            when (variant) {
                0 -> a6.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                // Besides its two extra arguments, this branch passes 48 and 131064 as trailing
                // ints, where the other calls pass 0 and 131070.
                1 -> a6.b(
                    "错误: $text",
                    a_2.l(n_2.a, 16),
                    (composer.k(M0_2.a) as K0_2).z,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 48, 0, 131064
                )
                else -> {
                    // Every variant other than 0 or 1, negatives included, lands here. The icon,
                    // the e_2.b call and the text are emitted in that order.
                    val icon = f_2.y()
                    val modifier = n_2.a
                    C2_2.a(432, 8, 0L, composer, c_2.o(modifier, 18), null, icon)
                    e_2.b(composer, c_2.s(modifier, 8))
                    a6.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
        }
    }
}
