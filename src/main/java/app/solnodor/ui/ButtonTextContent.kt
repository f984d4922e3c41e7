/*
 * Supplies fixed button labels as three-argument content for RowScope, q_2 and Int. Each instance
 * holds only an index, normally one of the shared companion values. invoke maps that index to one
 * string and passes it, with the composer, to a6.b. Because instances keep no other state, the
 * companion values can be reused in any number of places.
 */
package app.solnodor.ui

import S.a6
import S.*
import V.q_2
import V.*
import androidx.compose.foundation.layout.RowScope

/**
 * index picks the label in invoke. Values 0 to 10 have their own branch. 11, any larger value and
 * any negative value all fall to the else branch.
 */
class ButtonTextContent(val index: Int) : Function3<RowScope, q_2, Int, Unit> {
    /**
     * Several names differ only by variant letter and give the same label. cancel, cancelVariantA
     * and cancelVariantB (2, 4, 5) emit one text, and so do upgradeMembership and
     * upgradeMembershipVariantB (8, 10).
     */
    companion object {
        val cancelSelection = ButtonTextContent(0)
        val confirm = ButtonTextContent(1)
        val cancel = ButtonTextContent(2)
        val buyStoragePack = ButtonTextContent(3)
        val cancelVariantA = ButtonTextContent(4)
        val cancelVariantB = ButtonTextContent(5)
        val gotItVariantA = ButtonTextContent(6)
        val gotItVariantB = ButtonTextContent(7)
        val upgradeMembership = ButtonTextContent(8)
        val gotItVariantC = ButtonTextContent(9)
        val upgradeMembershipVariantB = ButtonTextContent(10)
        val gotItDefault = ButtonTextContent(11)
    }

    /**
     * changed is tested with mask 0x11. For changed = 16 the result is 16, so skipping is
     * considered. For changed = 17 the result is 17, so the label branch always runs.
     */
    override fun invoke(scope: RowScope, composer: q_2, changed: Int) {
        // Skip the content when nothing changed and the composer allows skipping
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
        } else {
            when (index) {
                0 -> a6.b("取消选择", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                1 -> a6.b("确定", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                2 -> a6.b("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                3 -> a6.b("购买存储包", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                4 -> a6.b("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                5 -> a6.b("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                6 -> a6.b("知道了", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                7 -> a6.b("知道了", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                8 -> a6.b("升级会员", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                9 -> a6.b("知道了", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                10 -> a6.b("升级会员", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                else -> a6.b("知道了", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            }
        }
    }
}
