/*
 * Draws one fixed label for a dialog button or top bar slot, chosen by an integer index, through a
 * single call to a6.b with the composer passed in. Each instance implements the function type
 * taking RowScope, V.q_2 and Int, so the shared instances in the companion object can be handed
 * wherever that lambda shape is expected. Every branch first checks the changed flags against
 * composer.B() and may return early after composer.O(); index 5 draws nothing after that check.
 */
package app.mediaviewer

import androidx.compose.foundation.layout.RowScope
import S.K0_2
import S.M0_2
import S.a6
import S.*
import V.*

// Button and app bar contents; builtinSnippet selects which one is drawn.
class DeleteDialogButtons(
    val builtinSnippet: Int
) : (RowScope, V.q_2, Int) -> Unit {
    // Never reads scope; only composer and changed affect what happens.
    override fun invoke(
        scope: RowScope,
        composer: V.q_2,
        changed: Int
    ) {
        // Indices 0 to 7 each match their own branch; 8 and any other value, including negatives,
        // fall to the else branch.
        when(builtinSnippet){
            0->{
                // Masks changed with 0x11 and returns early only when the result is exactly 16 and
                // composer.B() is true: changed 0x10 or 0x12 gives 16 and may return, while 0x11
                // gives 17 and always draws.
                if (((changed and 0x11) == 16) && composer.B()) {
                    composer.O()
                    return
                }
                // Unlike the plain labels, this call and the else branch pass a value read through
                // composer.k(M0_2.a) as K0_2 in the third slot, and end with 131066 instead of
                // 131070.
                a6.b(
                    "彻底删除", null, (composer.k(M0_2.a) as K0_2).w, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066
                )
            }
            1->{
                if (((changed and 0x11) == 16) && composer.B()) {
                    composer.O()
                    return
                }
                a6.b(
                    "取消", null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070
                )
            }
            2->{
                if (((changed and 0x11) == 16) && composer.B()) {
                    composer.O()
                    return
                }
                a6.b(
                    "保存", null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070
                )
            }
            3->{
                if (((changed and 0x11) == 16) && composer.B()) {
                    composer.O()
                    return
                }
                a6.b(
                    "确定", null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070
                )
            }
            4->{
                if (((changed and 0x11) == 16) && composer.B()) {
                    composer.O()
                    return
                }
                a6.b(
                    "取消", null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070
                )
            }
            // Only the early-return check runs here; no a6.b call follows, so this index draws
            // nothing.
            5->{
                if (((changed and 0x11) == 16) && composer.B()) {
                    composer.O()
                    return
                }
            }
            6->{
                if (((changed and 0x11) == 16) && composer.B()) {
                    composer.O()
                    return
                }
                a6.b(
                    "取消", null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070
                )
            }
            7->{
                if (((changed and 0x11) == 16) && composer.B()) {
                    composer.O()
                    return
                }
                a6.b(
                    "取消", null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070
                )
            }
            else->{
                if (((changed and 0x11) == 16) && composer.B()) {
                    composer.O()
                    return
                }
                a6.b(
                    "仅解绑附件", null, (composer.k(M0_2.a) as K0_2).a, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066
                )
            }
        }
    }
    // Nine shared instances, one for each index from 0 to 8; indices 1, 4, 6 and 7 make identical
    // calls, so those four draw the same label.
    companion object {
        @JvmField val deletePermanentlyText = DeleteDialogButtons(0)
        @JvmField val firstCancelText = DeleteDialogButtons(1)
        @JvmField val saveText = DeleteDialogButtons(2)
        @JvmField val confirmText = DeleteDialogButtons(3)
        @JvmField val secondCancelText = DeleteDialogButtons(4)
        @JvmField val emptyTopBarActions = DeleteDialogButtons(5)
        @JvmField val thirdCancelText = DeleteDialogButtons(6)
        @JvmField val fourthCancelText = DeleteDialogButtons(7)
        @JvmField val unlinkAttachmentOnlyText = DeleteDialogButtons(8)
    }
}
