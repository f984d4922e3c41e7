/*
 * Draws the label of a dialog button as a single a6.b text call, with the text chosen by variant.
 * The companion holds one shared instance for each variant from 0 to 3. Variant 0 uses color
 * o0.s_2.f at size N2.g.c0(9). Variant 1 uses the K0_2.a color read through M0_2.a. Variants 2 and
 * 3 differ only in their text, and both use weight T0.k.g with the J6.h style.
 */
package app.diary.page

import androidx.compose.foundation.layout.RowScope
import S.J6
import S.K0_2
import S.K6
import S.M0_2
import S.a6
import S.*
import V.*
import o0.*

class DialogButtonContent(val variant: Int) : (RowScope, V.q_2, Int) -> Unit {
    // Instances differ only in variant. Any variant outside 0 to 2 falls into the else branch and
    // shows the same label as FINISH_LAYOUT_LABEL.
    companion object {
        @JvmField val REMAKE_LABEL = DialogButtonContent(0)
        @JvmField val REGENERATE_LABEL = DialogButtonContent(1)
        @JvmField val EDIT_LABEL = DialogButtonContent(2)
        @JvmField val FINISH_LAYOUT_LABEL = DialogButtonContent(3)
    }

    override fun invoke(buttonScope: RowScope, composer: V.q_2, changed: Int) {
        when (variant) {
            0 -> {
                // Here the mask is 0x11, so the short path needs bit 0 clear and bit 4 set. For
                // example, changed = 16 gives 16 and can take it, while changed = 17 gives 17 and
                // draws the text.
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // This is the only variant that sets an explicit size; the others pass 0L in
                    // that position.
                    val fontSize = N2.g.c0(9)
                    a6.b(
                        "重新制作", null, o0.s_2.f, fontSize,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058
                    )
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // The color is read from the composer on each draw, not fixed, and the other
                    // style slots are left at null or 0.
                    a6.b(
                        "点击重新生成", null, (composer.k(M0_2.a) as K0_2).a, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066
                    )
                }
            }
            2 -> {
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // The style and the bold weight T0.k.g are the same here as in the else
                    // branch; only the string differs.
                    val textStyle = (composer.k(K6.a) as J6).h
                    a6.b(
                        "编辑", null, 0L, 0L, null, T0.k.g, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, textStyle, composer, 196614, 0, 65502
                    )
                }
            }
            else -> {
                // This branch also catches any variant above 3, not only variant 3.
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val textStyle = (composer.k(K6.a) as J6).h
                    a6.b(
                        "完成排版", null, 0L, 0L, null, T0.k.g, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, textStyle, composer, 196614, 0, 65502
                    )
                }
            }
        }
    }
}
