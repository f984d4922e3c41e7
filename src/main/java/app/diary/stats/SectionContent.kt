/*
 * Runs one of three small composable bodies through a single invoke, all sharing the same skip
 * check on changedArg. Kinds 0 and 1 open a box aligned by h0.b_2.e and draw the ImageVector from
 * content through C2_2.a, passing key through unchanged. Any other kind opens no node and draws a
 * text whose string comes from a Ref.ObjectRef and whose style carries key.
 */
package app.diary.stats

import androidx.compose.ui.graphics.vector.ImageVector
import S.C2_2
import S.a6
import S.*
import V.*

/**
 * Draws a 24dp icon ([kind] 0), an 18dp icon ([kind] 1) or a small label (any other [kind])
 * tinted with the colour held in [key].
 */
class SectionContent(
    @JvmField val content: Any?,
    @JvmField val key: Long,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {

    // composerArg must be a V.q_2 and changedArg a Number in every branch.
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as V.q_2
                // Drawing is skipped, and only composer.O() runs, when the low two bits of
                // changedArg equal 2 and composer.B() is true. For example, 2 can skip, while 0 or
                // 1 always draws.
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val alignment = h0.b_2.e
                    val modifier = h0.n_2.a
                    // The composer.Y() below is closed by composer.p(true) after the icon, so the
                    // icon is the box's only child.
                    val measurePolicy = z.r_2.e(alignment, false)
                    val compositeKey = composer.P
                    val locals = composer.m()
                    val materialized = h0.a_2.d(composer, modifier)
                    val factory = F0.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.h0()
                    }
                    V.d_2.O(composer, measurePolicy, F0.j_2.f)
                    V.d_2.O(composer, locals, F0.j_2.e)
                    val setCompositeKey = F0.j_2.g
                    if (composer.O || composer.K() != compositeKey) {
                        i4.a_2.u(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    V.d_2.O(composer, materialized, F0.j_2.d)
                    val iconModifier = androidx.compose.foundation.layout.c_2.o(modifier, 24f)
                    // For kinds 0 and 1, content must be a ImageVector, or this cast throws
                    // ClassCastException.
                    val icon = content as ImageVector
                    // key reaches C2_2.a unchanged as its third argument.
                    C2_2.a(432, 0, key, composer, iconModifier, null, icon)
                    composer.p(true)
                }
                return Unit
            }
            1 -> {
                val composer = composerArg as V.q_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val alignment = h0.b_2.e
                    val modifier = h0.n_2.a
                    val measurePolicy = z.r_2.e(alignment, false)
                    val compositeKey = composer.P
                    val locals = composer.m()
                    val materialized = h0.a_2.d(composer, modifier)
                    val factory = F0.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.h0()
                    }
                    V.d_2.O(composer, measurePolicy, F0.j_2.f)
                    V.d_2.O(composer, locals, F0.j_2.e)
                    val setCompositeKey = F0.j_2.g
                    if (composer.O || composer.K() != compositeKey) {
                        i4.a_2.u(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    V.d_2.O(composer, materialized, F0.j_2.d)
                    // Identical to kind 0 apart from the 18f size.
                    val iconModifier = androidx.compose.foundation.layout.c_2.o(modifier, 18f)
                    val icon = content as ImageVector
                    C2_2.a(432, 0, key, composer, iconModifier, null, icon)
                    composer.p(true)
                }
                return Unit
            }
            else -> {
                val composer = composerArg as V.q_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // content must be a Ref.ObjectRef whose element is a String or null. A null
                    // element falls back to a fixed label, so text is never null.
                    val label = (content as kotlin.jvm.internal.Ref.ObjectRef<*>).element as String?
                    val text = label ?: "其他"
                    val fontSize = N2.g.c0(10)
                    val fontWeight = T0.k.e
                    // key is the first O0.L_2 argument, so the same Long passed to the icons goes
                    // into the text style, along with N2.g.c0(10) and T0.k.e.
                    val style = O0.L_2(key, fontSize, fontWeight, null, 0L, null, 0, 0L, 16777208)
                    // This branch calls a6.b directly with a_2.m(h0.n_2.a, 4f, 2f) as its
                    // modifier. It opens no node, so it must not call composer.p(true).
                    a6.b(
                        text,
                        androidx.compose.foundation.layout.a_2.m(h0.n_2.a, 4f, 2f),
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        style,
                        composer,
                        48,
                        0,
                        65532,
                    )
                }
                return Unit
            }
        }
    }
}
