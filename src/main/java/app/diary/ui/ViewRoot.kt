/*
 * Supplies thirty shared three-argument function objects, one per kind, and invoke dispatches on
 * kind to one branch. Most branches pass one fixed label string and the composer from the second
 * argument to a6.b. A few make other calls or emit a boxed message. Every branch takes the same
 * path: cast the first argument as a receiver type check, read change flags from the third
 * argument, then either take the skip path or make its calls. Kinds 0 to 28 have their own branch,
 * and 29 and any other value fall to the final else.
 */
package app.diary.ui

import androidx.compose.foundation.layout.RowScope
import S.J6
import S.K6
import S.a6
import S.u5_2
import S.*
import V.*
import o0.*

class ViewRoot(
    @JvmField val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    // Each branch is the body of a composable lambda. When nothing changed and the
    // composer allows skipping, the group is skipped instead of being recomposed.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The p1 cast in each branch is only a type check and the value is never used after it,
        // but a wrong receiver type, a p2 that is not V.q_2 or a p3 that is not a Number throws
        // ClassCastException. Any Number works for p3 because toInt converts it to the Int flags.
        when (kind) {
            0 -> {
                p1 as RowScope
                val composer = p2 as V.q_2
                val changed = (p3 as Number).toInt()
                // The test needs bit 0x10 set and bit 0x01 clear. With changed 16, 16 and 0x11 is
                // 16, so composer.B() decides. With changed 17 the result is 17, and with 0 it is
                // 0, so both skip the B() call and go to else. The same test opens every branch
                // below.
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // Kind 0 reads its style from composer.k(K6.a) as J6 field h and passes T0.k.g
                    // in the sixth slot. Its flags, 196614 and 65502, differ from the 6 and 131070
                    // used by plain label branches, which leave those slots null. In every branch
                    // here, filling a different set of arguments comes with different numbers in
                    // the last three slots.
                    val textStyle = (composer.k(K6.a) as J6).h
                    a6.b("编辑", null, 0L, 0L, null, T0.k.g, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        textStyle, composer, 196614, 0, 65502)
                }
                return Unit
            }
            1 -> {
                p1 as RowScope
                val composer = p2 as V.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // Kind 1 makes three calls in order: S.C2_2.a with the icon from N2.g.Y(),
                    // then z.e_2.b, then a6.b with the label. Both modifiers come from the same
                    // base h0.n_2.a, once through c_2.o with 18f and once through c_2.s with 4f.
                    val icon = N2.g.Y()
                    val modifier = h0.n_2.a
                    S.C2_2.a(432, 8, 0L, composer, androidx.compose.foundation.layout.c_2.o(modifier, 18f), null, icon)
                    z.e_2.b(composer, androidx.compose.foundation.layout.c_2.s(modifier, 4f))
                    a6.b("预览", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070)
                }
                return Unit
            }
            // Kind 2 passes no string; its only call is z.e_2.b with h0.n_2.a taken through c_2.g
            // with 32f.
            2 -> {
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as V.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    z.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(h0.n_2.a, 32f))
                }
                return Unit
            }
            3 -> {
                p1 as RowScope
                val composer = p2 as V.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    a6.b("确定", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070)
                }
                return Unit
            }
            4 -> {
                p1 as RowScope
                val composer = p2 as V.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    a6.b("Create your first page", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 6, 0, 131070)
                }
                return Unit
            }
            5 -> {
                p1 as RowScope
                val composer = p2 as V.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // Kinds 5 and 28 pass the same label, as do kinds 3 and 6, 11 and the else
                    // branch, 12 and 15, and 14 and 18. Each is a separate branch and instance, so
                    // editing one text leaves its twin unchanged.
                    a6.b("删除", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070)
                }
                return Unit
            }
            6 -> {
                p1 as RowScope
                val composer = p2 as V.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    a6.b("确定", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070)
                }
                return Unit
            }
            7 -> {
                p1 as RowScope
                val composer = p2 as V.q_2
                val changed = (p3 as Number).toInt()
                // Kind 7 has no else branch, so when the skip test fails it makes no call at all
                // and still returns Unit.
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                }
                return Unit
            }
            8 -> {
                p1 as RowScope
                val composer = p2 as V.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    a6.b("开始排版", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 6, 0, 131070)
                }
                return Unit
            }
            9 -> {
                p1 as RowScope
                val composer = p2 as V.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    a6.b("📷 独立新页", null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
                return Unit
            }
            10 -> {
                p1 as RowScope
                val composer = p2 as V.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    a6.b("📝📷 添加到文字页", null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
                return Unit
            }
            11 -> {
                p1 as RowScope
                val composer = p2 as V.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    a6.b("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070)
                }
                return Unit
            }
            12 -> {
                p1 as RowScope
                val composer = p2 as V.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    a6.b("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        6, 0, 131070)
                }
                return Unit
            }
            13 -> {
                p1 as RowScope
                val composer = p2 as V.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // Kind 13 reads two values through composer.k before the call: field a of
                    // S.K0_2 from S.M0_2.a as the third argument, and field h of J6 from K6.a as
                    // the style. It passes 65530 as the last flag.
                    a6.b("完成", null, (composer.k(S.M0_2.a) as S.K0_2).a, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, (composer.k(K6.a) as J6).h, composer, 6, 0, 65530)
                }
                return Unit
            }
            14 -> {
                p1 as RowScope
                val composer = p2 as V.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    a6.b("生成预览", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 6, 0, 131070)
                }
                return Unit
            }
            15 -> {
                p1 as RowScope
                val composer = p2 as V.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    a6.b("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        6, 0, 131070)
                }
                return Unit
            }
            16 -> {
                p1 as RowScope
                val composer = p2 as V.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    a6.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070)
                }
                return Unit
            }
            17 -> {
                p1 as RowScope
                val composer = p2 as V.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    a6.b("继续", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070)
                }
                return Unit
            }
            18 -> {
                p1 as RowScope
                val composer = p2 as V.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    a6.b("生成预览", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 6, 0, 131070)
                }
                return Unit
            }
            19 -> {
                p1 as RowScope
                val composer = p2 as V.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // Kinds 19 and 20 get their text from c4.c_2.Y with a numeric id and the
                    // composer instead of a literal. They pass 0 where the literal-string branches
                    // pass 6 as the first flag.
                    a6.b(c4.c_2.Y(2131886120, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 0, 0, 131070)
                }
                return Unit
            }
            20 -> {
                p1 as RowScope
                val composer = p2 as V.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    a6.b(c4.c_2.Y(2131886284, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 0, 0, 131070)
                }
                return Unit
            }
            21 -> {
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as V.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // The color is field y of S.K0_2, read through composer.k(S.M0_2.a). The
                    // modifier is h0.n_2.a taken through c_2.e with 1.0F, then N2.b_2.p with
                    // H.e_2.a(8f). ItemContents.dividerContent goes to u5_2.a as its eighth
                    // argument.
                    val colorValue = (composer.k(S.M0_2.a) as S.K0_2).y
                    u5_2.a(N2.b_2.p(androidx.compose.foundation.layout.c_2.e(h0.n_2.a, 1.0F), H.e_2.a(8f)), null, colorValue,
                        0L, 0.0F, 0.0F, null, ItemContents.dividerContent, composer, 12582912, 122)
                }
                return Unit
            }
            22 -> {
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as V.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // Kind 22 uses field n of J6 as the style and o0.s_2.d as the color. It passes
                    // h0.n_2.a through a_2.p with 4f, 8f, 0.0F, 0.0F and 12, and its last flag is
                    // 65528.
                    val textStyle = (composer.k(K6.a) as J6).n
                    val textColor = o0.s_2.d
                    a6.b("记录列表",
                        androidx.compose.foundation.layout.a_2.p(h0.n_2.a, 4f, 8f, 0.0F, 0.0F, 12), textColor, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 438, 0, 65528)
                }
                return Unit
            }
            23 -> {
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as V.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // Inlined box layout: emit the node, apply its policy, locals and modifier, then the text.
                    val modifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.e(h0.n_2.a,
                        1.0F), 32f)
                    // All four values are ready before composer.Y(). compoundKey and localMap are
                    // read from composer.P and composer.m() there, so they reflect the composer's
                    // state before that call, and the later key comparison relies on that earlier
                    // value.
                    val measurePolicy = z.r_2.e(h0.b_2.e, false)
                    val compoundKey = composer.P
                    val localMap = composer.m()
                    val materialized = h0.a_2.d(composer, modifier)
                    val nodeFactory = F0.j_2.b
                    composer.Y()
                    // Here composer.O is the property, not the composer.O() method of the skip
                    // path. When it is true, nodeFactory goes to composer.l; otherwise
                    // composer.h0() runs instead.
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    // The three V.d_2.O calls pair measurePolicy, localMap and materialized with
                    // F0.j_2.f, F0.j_2.e and F0.j_2.d. The key step sits between the second and
                    // third calls.
                    V.d_2.O(composer, measurePolicy, F0.j_2.f)
                    V.d_2.O(composer, localMap, F0.j_2.e)
                    val setCompositeKey = F0.j_2.g
                    // The key is set only when composer.O is true or composer.K() no longer equals
                    // the key read before Y(); otherwise nothing is called.
                    if (composer.O || composer.K() != compoundKey) {
                        i4.a_2.u(compoundKey, composer, compoundKey, setCompositeKey)
                    }
                    V.d_2.O(composer, materialized, F0.j_2.d)
                    a6.b("未找到待编辑的文字记录", null, o0.s_2.d, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066)
                    // composer.p(true) follows the text call, so everything from composer.Y() to
                    // here, the text included, happens between the two. Moving the text below this
                    // line would put it outside that span.
                    composer.p(true)
                }
                return Unit
            }
            24 -> {
                p1 as RowScope
                val composer = p2 as V.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    a6.b("重试", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070)
                }
                return Unit
            }
            25 -> {
                p1 as RowScope
                val composer = p2 as V.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // Kind 25 is the only branch that passes field c of S.K0_2 as the third
                    // argument, with 131066 as its last flag.
                    a6.b("查看物流", null, (composer.k(S.M0_2.a) as S.K0_2).c, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066)
                }
                return Unit
            }
            26 -> {
                p1 as RowScope
                val composer = p2 as V.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    a6.b("我的订单", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 6, 0, 131070)
                }
                return Unit
            }
            27 -> {
                p1 as RowScope
                val composer = p2 as V.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    a6.b("去看看草稿", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 6, 0, 131070)
                }
                return Unit
            }
            28 -> {
                p1 as RowScope
                val composer = p2 as V.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    a6.b("删除", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070)
                }
                return Unit
            }
            else -> {
                p1 as RowScope
                val composer = p2 as V.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    a6.b("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070)
                }
                return Unit
            }
        }
    }

    // Each field is one instance built once with its kind, so callers share it rather than
    // allocate. Only the kind number picks the behaviour, never the field name.
    companion object {
        @JvmField
        val editLabel = ViewRoot(0)

        @JvmField
        val previewButton = ViewRoot(1)

        /**
         * spacerItem, dividerItem, recordListTitle and emptyStateText use kinds 2, 21, 22 and 23,
         * so they must be invoked with an androidx.compose.foundation.lazy.a_2 receiver. Every
         * other field needs a RowScope.
         */
        @JvmField
        val spacerItem = ViewRoot(2)

        @JvmField
        val confirmLabel = ViewRoot(3)

        @JvmField
        val createFirstPageLabel = ViewRoot(4)

        @JvmField
        val deleteLabel = ViewRoot(5)

        @JvmField
        val confirmButtonLabel = ViewRoot(6)

        /**
         * Kind 7 only runs the skip test, so this instance makes no other call when invoked.
         */
        @JvmField
        val topAppBar = ViewRoot(7)

        @JvmField
        val startLayoutButton = ViewRoot(8)

        @JvmField
        val newPageButton = ViewRoot(9)

        @JvmField
        val addToTextPageButton = ViewRoot(10)

        @JvmField
        val cancelLabel = ViewRoot(11)

        @JvmField
        val okLabel = ViewRoot(12)

        @JvmField
        val doneButton = ViewRoot(13)

        @JvmField
        val generatePreviewLabel = ViewRoot(14)

        @JvmField
        val dialogOkLabel = ViewRoot(15)

        @JvmField
        val cancelButtonLabel = ViewRoot(16)

        @JvmField
        val continueLabel = ViewRoot(17)

        @JvmField
        val generatePreviewButton = ViewRoot(18)

        /**
         * resourceLabel1 and resourceLabel2 use kinds 19 and 20, whose text comes from c4.c_2.Y
         * rather than a literal.
         */
        @JvmField
        val resourceLabel1 = ViewRoot(19)

        @JvmField
        val resourceLabel2 = ViewRoot(20)

        @JvmField
        val dividerItem = ViewRoot(21)

        @JvmField
        val recordListTitle = ViewRoot(22)

        @JvmField
        val emptyStateText = ViewRoot(23)

        @JvmField
        val retryButton = ViewRoot(24)

        @JvmField
        val viewLogisticsButton = ViewRoot(25)

        @JvmField
        val myOrdersButton = ViewRoot(26)

        @JvmField
        val draftsButton = ViewRoot(27)

        @JvmField
        val deleteLabel2 = ViewRoot(28)

        /**
         * Kind 29 has no branch of its own and takes the else branch, as would any kind below 0 or
         * above 28.
         */
        @JvmField
        val cancelDefault = ViewRoot(29)
    }
}
