/*
 * Two button label bodies with a RowScope receiver: kind 0 shows 去创建 (go create) and any other
 * kind shows 取消 (cancel), both through a6.b. createLabel and cancelLabel are the shared instances.
 * Drawing is skipped via composer.O() when changed has bit 4 set and bit 0 clear (16 or 48, but
 * not 17) and composer.B() is true.
 */
package app.baby

import S.a6
import S.*
import V.q_2
import V.*
import androidx.compose.foundation.layout.RowScope

class TextButtonLabels(private val kind: Int) : (RowScope, q_2, Int) -> Unit {

    override fun invoke(scope: RowScope, composer: q_2, changed: Int) {
        when (kind) {
            0 -> {
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    a6.b("去创建", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131070)
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    a6.b("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070)
                }
            }
        }
    }

    companion object {
        @JvmField
        val createLabel = TextButtonLabels(0)
        @JvmField
        val cancelLabel = TextButtonLabels(1)
    }
}
