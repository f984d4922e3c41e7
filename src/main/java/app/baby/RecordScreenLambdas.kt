/*
 * Three composable bodies, chosen by kind and shared as addRecord (0), noBabyHint (1) and
 * createRecordHint (2). Kind 0 lays out a node sized with c_2.o and 40f, holding the icon from
 * N2.f_2.y() labelled 添加记录 (add record). Kind 1 shows 还没有宝宝哦 (no baby yet). Any other kind shows
 * 创建记录前，请先添加宝宝信息 (add baby information before creating a record). Each branch skips drawing via
 * composer.O() when changed and 3 equals 2 and composer.B() is true.
 */
package app.baby

import S.C2_2
import S.a6
import S.*
import V.q_2
import V.*
import app.ui.ComposeOutlines
import o0.*

internal class RecordScreenLambdas(private val kind: Int) : (q_2, Int) -> Unit {

    override fun invoke(composer: q_2, changed: Int) {
        when (kind) {
            0 -> {
                if ((changed and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val modifier = androidx.compose.foundation.layout.c_2.o(h0.n_2.a, 40f)
                    val measurePolicy = z.r_2.e(h0.b_2.e, false)
                    val keyHash = composer.P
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
                    val setKeyHash = F0.j_2.g
                    // The key hash setter runs only on the composer.O path or when composer.K()
                    // differs from keyHash.
                    if (composer.O || composer.K() != keyHash) {
                        ComposeOutlines.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    V.d_2.O(composer, materialized, F0.j_2.d)
                    val addIcon = N2.f_2.y()
                    C2_2.a(3120, 4, o0.s_2.f, composer, null, "添加记录", addIcon)
                    // Closes the node begun with composer.Y() above.
                    composer.p(true)
                }
            }
            1 -> {
                if ((changed and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    a6.b("还没有宝宝哦", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
            }
            else -> {
                if ((changed and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    a6.b("创建记录前，请先添加宝宝信息",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
                        0, 131070)
                }
            }
        }
    }

    companion object {
        /**
         * kind is the only state, so these three shared instances cover every branch and callers
         * can reuse them.
         */
        @JvmField
        val addRecord = RecordScreenLambdas(0)
        @JvmField
        val noBabyHint = RecordScreenLambdas(1)
        @JvmField
        val createRecordHint = RecordScreenLambdas(2)
    }
}
