/*
 * Supplies the row content for two buttons as Compose content lambdas, chosen by variant: 0 gives
 * the 申请解冻 (request unfreeze) label and any other value the 取消 (cancel) label. The two shared
 * instances live in the companion, and ArchiveCardContent passes unlockButton to its unfreeze
 * button.
 */
package app.audio.media

import S.a6
import S.*
import V.q_2
import V.*
import androidx.compose.foundation.layout.RowScope

// Labels of the unfreeze and cancel buttons.
class ButtonContent(
    val variant: Int,
) : Function3<RowScope, q_2, Int, Unit> {

    override fun invoke(
        scope: RowScope,
        composer: q_2,
        changed: Int,
    ) {
        // Both branches apply the same change-flag test before rendering; any variant other than
        // 0, such as 5, renders the cancel label.
        when (variant) {
            0 -> if ((changed and 0x11) == 0x10 && composer.B()) {
                composer.O()
            } else {
                // Only this label passes N2.g.c0(12) in the fourth slot and 3078 instead of 6 as
                // flags; the cancel label keeps 0L there.
                a6.b(
                    "申请解冻",
                    null,
                    0L,
                    N2.g.c0(12),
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
                    null,
                    composer,
                    3078,
                    0,
                    0x1FFF6,
                )
            }
            else -> if ((changed and 0x11) == 0x10 && composer.B()) {
                composer.O()
            } else {
                a6.b(
                    "取消",
                    null,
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
                    null,
                    composer,
                    6,
                    0,
                    0x1FFFE,
                )
            }
        }
    }

    companion object {
        val unlockButton = ButtonContent(0)
        val cancelButton = ButtonContent(1)
    }
}
