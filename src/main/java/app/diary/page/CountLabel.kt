/*
 * Shows an integer as decimal text inside one layout node built from the measure policy
 * z.r_2.e(h0.b_2.e, false). The node is opened with composer.Y(), then filled in a fixed order:
 * measure policy, local map, key hash, then modifier. The text comes next, drawn by a6.b in color
 * o0.s_2.f with the caller's fontSize, weight T0.k.g and the J6 style read through K6.a.
 * composer.p(true) then closes the node.
 */
package app.diary.page

import S.J6
import S.K6
import S.a6
import S.*
import V.*
import o0.*

class CountLabel(val count: Int, val fontSize: Long) : (V.q_2, Int) -> Unit {
    override fun invoke(composer: V.q_2, changed: Int) {
        // When the low two bits of changed equal 2 (for example changed = 6) and composer.B()
        // returns true, only composer.O() runs and nothing is emitted.
        if ((changed and 3) == 2 && composer.B()) {
            composer.O()
        } else {
            // Box layout node
            val alignment = h0.b_2.e
            val modifier = h0.n_2.a
            val measurePolicy = z.r_2.e(alignment, false)
            val currentCompositeKeyHash = composer.P
            val currentCompositeLocalMap = composer.m()
            val modifierComposed = h0.a_2.d(composer, modifier)
            val Constructor = F0.j_2.b
            composer.Y()
            if (composer.O) {
                composer.l(Constructor)
            } else {
                composer.h0()
            }
            V.d_2.O(composer, measurePolicy, F0.j_2.f)
            V.d_2.O(composer, currentCompositeLocalMap, F0.j_2.e)
            val setCompositeKeyHash = F0.j_2.g
            // The key-hash setter runs whenever composer.O is true, or when composer.K() returns a
            // value different from the hash read at the start.
            if (composer.O || composer.K() != currentCompositeKeyHash) {
                i4.a_2.u(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
            }
            V.d_2.O(composer, modifierComposed, F0.j_2.d)
            val text = count.toString()
            val textColor = o0.s_2.f
            val textStyle = (composer.k(K6.a) as J6).n
            val fontWeight = T0.k.g
            a6.b(
                text, null, textColor, fontSize, null,
                fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                textStyle, composer, 196992, 0, 65490
            )
            composer.p(true)
        }
    }
}
