/*
 * Emits one text-based UI piece chosen by kind, and selected changes its weight, color and
 * sometimes its wording. Kinds 0 and 1 do the same work. Kinds 2 and 4 build a column holding an
 * icon, a title and the body text, and kind 3 wraps the text in a box node. Kinds 5, 6 and all
 * other values emit a single text with their own padding or label. Every branch reads its style
 * and colors through composer.k lookups before calling a6.b, and every branch that calls
 * composer.U follows it with composer.p(false).
 */
package app.recorder

import S.C2_2
import S.J6
import S.K0_2
import S.K6
import S.M0_2
import S.a6
import S.*
import V.*

// Text variants selected by kind; invoked with the composer and its change flags.
class StatusTextContent(
    val selected: Boolean,
    val text: String,
    val kind: Int
) : (Any?, Any?) -> Any? {
    // Returns Unit on every path. p1 must be the composer and p2 a Number, or the casts throw
    // ClassCastException.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as V.q_2
        // Only the low two bits are tested. For example, flags 6 give 6 and 3 = 2, so if
        // composer.B() is also true it calls composer.O() and returns without emitting anything.
        // Flags 7 give 3 and go on to the when.
        if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
            composer.O()
            return Unit
        }
        // Any kind outside 0 to 6, including negative values, falls to the else branch.
        when (kind) {
            0 -> {
                val modifier = androidx.compose.foundation.layout.a_2.n(h0.n_2.a, 0.0f, 12f, 1)
                val style = (composer.k(K6.a) as J6).k
                // Selected gives weight T0.k.g, otherwise T0.k.d. Kinds 1 and 5 reuse the same
                // pair.
                val weight = if (selected) T0.k.g else T0.k.d
                val color: Long
                if (selected) {
                    // Each color branch passes its own integer to composer.U, and the single
                    // composer.p(false) after the if keeps the calls paired whichever branch runs.
                    composer.U(1251216574)
                    color = (composer.k(M0_2.a) as K0_2).b
                } else {
                    composer.U(1251217886)
                    color = (composer.k(M0_2.a) as K0_2).q
                }
                composer.p(false)
                a6.b(text, modifier, color, 0L, null, weight, null, 0L, null, Z0.i_2(3), 0L, 0, false, 0, 0, null,
                    style, composer, 48, 0, 64984)
            }
            // Identical to kind 0 except for the integers passed to composer.U.
            1 -> {
                val modifier = androidx.compose.foundation.layout.a_2.n(h0.n_2.a, 0.0f, 12f, 1)
                val style = (composer.k(K6.a) as J6).k
                val weight = if (selected) T0.k.g else T0.k.d
                val color: Long
                if (selected) {
                    composer.U(416841253)
                    color = (composer.k(M0_2.a) as K0_2).b
                } else {
                    composer.U(416842565)
                    color = (composer.k(M0_2.a) as K0_2).q
                }
                composer.p(false)
                a6.b(text, modifier, color, 0L, null, weight, null, 0L, null, Z0.i_2(3), 0L, 0, false, 0, 0, null,
                    style, composer, 48, 0, 64984)
            }
            // Kinds 2 and 4 render the same, because kind is not read again inside this branch.
            2, 4 -> {
                val base = h0.n_2.a
                val fillWidth = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
                val topPadding = 16f
                // Padding is added on top of the full-width modifier. Only the top value is set,
                // and it reuses topPadding, so it matches the 16 spacer below the icon.
                val padded = androidx.compose.foundation.layout.a_2.p(fillWidth, 0.0f, topPadding, 0.0f, 0.0f, 13)
                // Column layout node
                val measurePolicy = z.w_2.a(z.m_2.c, h0.b_2.n, composer, 48)
                val keyHash = composer.P
                val locals = composer.m()
                val materialized = h0.a_2.d(composer, padded)
                val factory = F0.j_2.b
                // Balanced by composer.p(true) at the end of this branch. The icon, spacers and
                // texts are all emitted between the two calls.
                composer.Y()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.h0()
                }
                V.d_2.O(composer, measurePolicy, F0.j_2.f)
                V.d_2.O(composer, locals, F0.j_2.e)
                val setKeyHash = F0.j_2.g
                // Runs when composer.O is true or when composer.K() differs from the keyHash read
                // earlier. An unchanged hash on a pass where O is false skips it.
                if (composer.O || composer.K() != keyHash) {
                    i4.a_2.u(keyHash, composer, keyHash, setKeyHash)
                }
                V.d_2.O(composer, materialized, F0.j_2.d)
                // Selected picks both the icon and the Long color constant, so the two states
                // always differ in both.
                val icon = if (selected) N2.d_2.q() else N2.d_2.u()
                C2_2.a(432, 0, o0.K_2.e(if (selected) 4283215696L else 4294198070L), composer,
                    androidx.compose.foundation.layout.c_2.o(base, 64f), null, icon)
                z.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(base, topPadding))
                // The title is a fixed success or failure string, and the caller's text appears
                // only in the body below it.
                val title = if (selected) "支付成功" else "支付失败"
                val typographyLocal = K6.a
                val titleStyle = (composer.k(typographyLocal) as J6).g
                a6.b(title, null, 0L, 0L, null, T0.k.g, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 196608, 0, 65502)
                // An 8 spacer separates the title from the body, half of the 16 used above the
                // title.
                z.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(base, 8f))
                val bodyStyle = (composer.k(typographyLocal) as J6).k
                // The body uses J6 field k, the same style that kinds 0 and 1 use.
                a6.b(text, null, 0L, 0L, null, null, null, 0L, null, Z0.i_2(3), 0L, 0, false, 0, 0, null,
                    bodyStyle, composer, 0, 0, 65022)
                composer.p(true)
            }
            3 -> {
                val padded = androidx.compose.foundation.layout.a_2.n(h0.n_2.a, 0.0f, 10f, 1)
                // Box layout node
                val measurePolicy = z.r_2.e(h0.b_2.e, false)
                val keyHash = composer.P
                val locals = composer.m()
                val materialized = h0.a_2.d(composer, padded)
                val factory = F0.j_2.b
                composer.Y()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.h0()
                }
                V.d_2.O(composer, measurePolicy, F0.j_2.f)
                V.d_2.O(composer, locals, F0.j_2.e)
                val setKeyHash = F0.j_2.g
                if (composer.O || composer.K() != keyHash) {
                    i4.a_2.u(keyHash, composer, keyHash, setKeyHash)
                }
                V.d_2.O(composer, materialized, F0.j_2.d)
                val style = (composer.k(K6.a) as J6).n
                // The unselected weight here is T0.k.e, not the T0.k.d used in the other kinds.
                val weight = if (selected) T0.k.g else T0.k.e
                val color: Long
                if (selected) {
                    composer.U(2106531238)
                    color = (composer.k(M0_2.a) as K0_2).a
                    // Here each branch calls composer.p(false) itself instead of sharing one call
                    // after the if.
                    composer.p(false)
                } else {
                    composer.U(2106535183)
                    color = (composer.k(M0_2.a) as K0_2).s
                    composer.p(false)
                }
                a6.b(text, null, color, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style, composer, 0, 0, 65498)
                // Balances the composer.Y() call at the start of this branch.
                composer.p(true)
            }
            5 -> {
                val padded = androidx.compose.foundation.layout.a_2.m(h0.n_2.a, 12f, 6f)
                // Kind 5 is the only branch that passes an explicit font size, N2.g.c0(12), and it
                // passes no style.
                val fontSize = N2.g.c0(12)
                val weight = if (selected) T0.k.g else T0.k.d
                val color: Long
                if (selected) {
                    composer.U(1439565134)
                    color = (composer.k(M0_2.a) as K0_2).d
                } else {
                    composer.U(1439566732)
                    color = (composer.k(M0_2.a) as K0_2).s
                }
                composer.p(false)
                a6.b(text, padded, color, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 3120, 0, 131024)
            }
            6 -> {
                // When selected, text is inserted between the two literals. Otherwise a fixed
                // label is shown and text is ignored.
                val label = if (selected) "解绑" + text + "微信" else "解绑微信登录"
                val color: Long
                if (selected) {
                    composer.U(-986216036)
                    color = (composer.k(M0_2.a) as K0_2).w
                } else {
                    composer.U(-986214848)
                    color = (composer.k(M0_2.a) as K0_2).q
                }
                composer.p(false)
                a6.b(label, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131066)
            }
            else -> {
                // The fallback uses 6-by-1 padding and style field o, with weight left unset
                // whatever selected is.
                val padded = androidx.compose.foundation.layout.a_2.m(h0.n_2.a, 6f, 1f)
                val style = (composer.k(K6.a) as J6).o
                val color: Long
                if (selected) {
                    composer.U(-666754562)
                    color = (composer.k(M0_2.a) as K0_2).b
                } else {
                    composer.U(-666753243)
                    color = (composer.k(M0_2.a) as K0_2).s
                }
                composer.p(false)
                a6.b(text, padded, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style, composer, 48, 0, 65528)
            }
        }
        return Unit
    }
}
