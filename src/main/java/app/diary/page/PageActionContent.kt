/*
 * Draws one of seven small page actions, chosen by variant, and each action is either one icon or
 * one short text. Variants 0 and 3 wrap their icon in a layout node. The node uses the same open,
 * fill and close sequence as CountLabel, ending with composer.p(true). Variants 1, 4, 5 and 6 emit
 * a single text or icon with no wrapper, and variant 2 emits nothing. Every branch starts with the
 * same bit test on changed. When that test passes and composer.B() returns true, it runs
 * composer.O() alone.
 */
package app.diary.page

import S.C2_2
import S.J6
import S.K0_2
import S.K6
import S.M0_2
import S.a6
import S.*
import V.T0_2
import V.*
import o0.T_2
import o0.*
import t0.*

class PageActionContent(val variant: Int) : (V.q_2, Int) -> Unit {
    companion object {
        /**
         * Each constant is a shared instance, so callers compare or reuse these rather than
         * building new ones. Variant 6 is also the fallback for any number above 5.
         */
        @JvmField val CART_ICON = PageActionContent(0)
        @JvmField val USED_LABEL = PageActionContent(1)
        @JvmField val EMPTY = PageActionContent(2)
        @JvmField val FULLSCREEN_ICON = PageActionContent(3)
        @JvmField val EDIT_ICON = PageActionContent(4)
        @JvmField val CLOSE_ICON_ZH = PageActionContent(5)
        @JvmField val CLOSE_ICON = PageActionContent(6)
    }

    override fun invoke(composer: V.q_2, changed: Int) {
        // One base modifier serves every branch. The sized icon modifiers and the text modifier
        // are derived from it rather than changing it.
        val modifier = h0.n_2.a
        when (variant) {
            0 -> {
                // For example, changed = 2 with composer.B() true takes the short path, while
                // changed = 0 or 1 always draws.
                if ((changed and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // Box layout node
                    val measurePolicy = z.r_2.e(h0.b_2.e, false)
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
                    if (composer.O || composer.K() != currentCompositeKeyHash) {
                        i4.a_2.u(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    V.d_2.O(composer, modifierComposed, F0.j_2.d)
                    // The cart icon is sized by c_2.o with 17f, one unit larger than the 16f used
                    // by variants 3 and 4. Its tint comes from the K0_2.b color read through
                    // M0_2.a.
                    val ic = Z2.b_2.C()
                    val iconModifier = androidx.compose.foundation.layout.c_2.o(modifier, 17f)
                    C2_2.a(432, 0, (composer.k(M0_2.a) as K0_2).b, composer, iconModifier, "购物车", ic)
                    composer.p(true)
                }
            }
            1 -> {
                if ((changed and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val textColor = o0.s_2.f
                    val textStyle = (composer.k(K6.a) as J6).o
                    val fontSize = N2.g.c0(10)
                    // Variant 1 is the only one that builds a modifier for its text, from a_2.m
                    // with 6f and 2f. Its font size is N2.g.c0(10), with the J6.o style.
                    a6.b(
                        "已用", androidx.compose.foundation.layout.a_2.m(modifier, 6f, 2f), textColor, fontSize,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 3510, 0, 65520
                    )
                }
            }
            2 -> {
                // This branch has no else, so both paths produce no content. It serves as an empty
                // slot for callers that need a lambda of this type.
                if ((changed and 3) == 2 && composer.B()) {
                    composer.O()
                }
            }
            3 -> {
                if ((changed and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // Box layout node
                    val measurePolicy = z.r_2.e(h0.b_2.e, false)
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
                    if (composer.O || composer.K() != currentCompositeKeyHash) {
                        i4.a_2.u(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    V.d_2.O(composer, modifierComposed, F0.j_2.d)
                    // The icon is built once and cached
                    var ic = c5.E_2.g
                    // c5.E_2.g is a static field, so the first call from any instance builds the
                    // vector and all later calls reuse it. Assigning it in two steps means a
                    // concurrent first call could build it twice; each copy is drawn the same way.
                    if (ic == null) {
                        // The four 24.0f values give the vector's size and viewport, and path
                        // coordinates below are in that 24-unit space.
                        val imageVectorBuilder = t0.e_2("Filled.Fullscreen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = t0.G_2.a
                        val fill = T_2(o0.s_2.b)
                        // The builder collects four separate subpaths, each ended by
                        // pathBuilder.a(). Their order and numbers define the shape, so edit them
                        // together.
                        val pathBuilder = T0_2(2)
                        pathBuilder.h(7.0f, 14.0f)
                        pathBuilder.f(5.0f, 14.0f)
                        pathBuilder.l(5.0f)
                        pathBuilder.e(5.0f)
                        pathBuilder.l(-2.0f)
                        pathBuilder.f(7.0f, 17.0f)
                        pathBuilder.l(-3.0f)
                        pathBuilder.a()
                        pathBuilder.h(5.0f, 10.0f)
                        pathBuilder.e(2.0f)
                        pathBuilder.f(7.0f, 7.0f)
                        pathBuilder.e(3.0f)
                        pathBuilder.f(10.0f, 5.0f)
                        pathBuilder.f(5.0f, 5.0f)
                        pathBuilder.l(5.0f)
                        pathBuilder.a()
                        pathBuilder.h(17.0f, 17.0f)
                        pathBuilder.e(-3.0f)
                        pathBuilder.l(2.0f)
                        pathBuilder.e(5.0f)
                        pathBuilder.l(-5.0f)
                        pathBuilder.e(-2.0f)
                        pathBuilder.l(3.0f)
                        pathBuilder.a()
                        pathBuilder.h(14.0f, 5.0f)
                        pathBuilder.l(2.0f)
                        pathBuilder.e(3.0f)
                        pathBuilder.l(3.0f)
                        pathBuilder.e(2.0f)
                        pathBuilder.f(19.0f, 5.0f)
                        pathBuilder.e(-5.0f)
                        pathBuilder.a()
                        // The finished path list pathBuilder.a is added to the vector with fill
                        // T_2(o0.s_2.b) before b() builds it.
                        t0.e_2.a(imageVectorBuilder, pathBuilder.a, fill)
                        ic = imageVectorBuilder.b()
                        c5.E_2.g = ic
                    }
                    // The cached vector is drawn at size 16f in color o0.s_2.f with the English
                    // description "Fullscreen".
                    C2_2.a(
                        3504, 0, o0.s_2.f, composer, androidx.compose.foundation.layout.c_2.o(modifier, 16f),
                        "Fullscreen", ic
                    )
                    composer.p(true)
                }
            }
            4 -> {
                if ((changed and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // There is no wrapper node here, so the icon is emitted directly into whatever
                    // layout calls this lambda.
                    val ic = G2.b_2.s()
                    val iconModifier = androidx.compose.foundation.layout.c_2.o(modifier, 16f)
                    // The tint is derived as o0.s_2.b(0.6f, …) from the K0_2.s color, so it
                    // follows that color instead of a fixed value.
                    C2_2.a(
                        432, 0, o0.s_2.b(0.6f, (composer.k(M0_2.a) as K0_2).s), composer,
                        iconModifier, "Edit record", ic
                    )
                }
            }
            5 -> {
                if ((changed and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val ic = a.a_2.E()
                    // Variants 5 and 6 differ only in the content description ("关闭" here, "Close"
                    // below). Both pass null as modifier and use the same flags.
                    C2_2.a(3120, 4, o0.s_2.f, composer, null, "关闭", ic)
                }
            }
            else -> {
                if ((changed and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val ic = a.a_2.E()
                    C2_2.a(3120, 4, o0.s_2.f, composer, null, "Close", ic)
                }
            }
        }
    }
}
