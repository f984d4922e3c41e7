/*
 * Renders the content of the editor's dialog and action buttons from a single class. Each instance
 * keeps only an index, and invoke switches on that index to make one fixed set of calls with a
 * label and arguments. Because the class implements a three-argument function type, a caller can
 * pass an instance wherever a function taking a RowScope, a q_2 and an Int is expected. The
 * companion creates one shared instance for each index from 0 to 18, and index 18 is served by the
 * else branch. Every branch starts with the same bit test on changed; if that passes and
 * composer.B() returns true, the branch calls composer.O() instead of making its calls.
 */
package app.editor

import S.C2_2
import S.K0_2
import S.M0_2
import S.a6
import S.*
import T0.k
import V.q_2
import V.*
import androidx.compose.foundation.layout.c_2
import h0.n_2
import z.e_2
import androidx.compose.foundation.layout.RowScope

/**
 * The index is fixed at construction and is the only state, so one instance can be reused by any
 * number of callers. Any index below 0 or above 17 falls through to the else branch.
 */
class RecordDialogButtons(
    val index: Int,
) : Function3<RowScope, q_2, Int, Unit> {
    override fun invoke(
        buttonScope: RowScope,
        composer: q_2,
        changed: Int
    ): Unit {
        // Each index renders the content of one dialog or action button;
        // when nothing changed and the composer can skip, the group is skipped.
        when (index) {
            0 -> {
                // The mask 0x11 is 17. For changed = 16 the masked value is 16 and the test holds;
                // for changed = 17 or 0 it gives 17 or 0, so the branch makes its calls. Because
                // && short-circuits, composer.B() runs only after the mask test holds.
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // The label is 保存 (save), with k.g as the sixth argument. Branches that set
                    // that argument pass 196614 and 131038 as trailing numbers, where branches
                    // passing null there use 6 and 131070.
                    a6.b(
                        "保存", null, 0L, 0L, null, k.g, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 196614, 0, 131038,
                    )
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // This call is identical to index 0, so saveButton and saveButtonAlt render
                    // the same content.
                    a6.b(
                        "保存", null, 0L, 0L, null, k.g, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 196614, 0, 131038,
                    )
                }
            }
            2 -> {
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // The icon from E2.a_2.R() goes last to C2_2.a along with n_2.a wrapped by
                    // c_2.o with 20. Next, e_2.b takes the same base modifier wrapped by c_2.s
                    // with 8, and then the 删除记录 (delete record) text with k.f follows, in that
                    // order.
                    val icon = E2.a_2.R()
                    val modifier = n_2.a
                    C2_2.a(432, 8, 0L, composer, c_2.o(modifier, 20), null, icon)
                    e_2.b(composer, c_2.s(modifier, 8))
                    a6.b(
                        "删除记录", null, 0L, 0L, null, k.f, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 196614, 0, 131038,
                    )
                }
            }
            3 -> {
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // The third argument is the w field of composer.k(M0_2.a) cast to K0_2; the
                    // cast throws ClassCastException if that call returns another type. With this
                    // argument set, the last number is 131066, which is 4 below the plain 131070.
                    a6.b(
                        "移除", null, (composer.k(M0_2.a) as K0_2).w, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 6, 0, 131066,
                    )
                }
            }
            4 -> {
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    a6.b(
                        "取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070,
                    )
                }
            }
            5 -> {
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    a6.b(
                        "取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070,
                    )
                }
            }
            6 -> {
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    a6.b(
                        "放弃", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070,
                    )
                }
            }
            // The label 我知道了,继续保存 (got it, keep saving) uses the same arguments as index 0.
            7 -> {
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    a6.b(
                        "我知道了,继续保存", null, 0L, 0L, null, k.g, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038,
                    )
                }
            }
            8 -> {
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // This branch combines both variations: w as the third argument and k.g as the
                    // sixth. The last number is therefore 131070 − 4 − 32 = 131034, and the one
                    // before it is 196614.
                    a6.b(
                        "移除", null, (composer.k(M0_2.a) as K0_2).w, 0L, null, k.g, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 196614, 0, 131034,
                    )
                }
            }
            9 -> {
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    a6.b(
                        "取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070,
                    )
                }
            }
            10 -> {
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    a6.b(
                        "取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070,
                    )
                }
            }
            11 -> {
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // An escaped prefix comes ahead of 新建生病 (new illness). Index 13 follows the
                    // same pattern with 新建受伤 (new injury).
                    a6.b(
                        "\uD83E\uDD12 新建生病", null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070,
                    )
                }
            }
            12 -> {
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    a6.b(
                        "取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070,
                    )
                }
            }
            13 -> {
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    a6.b(
                        "\uD83E\uDE79 新建受伤", null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070,
                    )
                }
            }
            14 -> {
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // The layout matches index 2, but with icon N2.f_2.y(), the numbers 18 and 4
                    // in place of 20 and 8, the label 新增记录 (add record) and null as the sixth
                    // argument.
                    val icon = N2.f_2.y()
                    val modifier = n_2.a
                    C2_2.a(432, 8, 0L, composer, c_2.o(modifier, 18), null, icon)
                    e_2.b(composer, c_2.s(modifier, 4))
                    a6.b(
                        "新增记录", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 6, 0, 131070,
                    )
                }
            }
            15 -> {
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    a6.b(
                        "取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070,
                    )
                }
            }
            16 -> {
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    a6.b(
                        "取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070,
                    )
                }
            }
            17 -> {
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // This uses the same w third argument as index 3, with the label 彻底删除该内容
                    // (delete this content completely).
                    a6.b(
                        "彻底删除该内容", null, (composer.k(M0_2.a) as K0_2).w, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066,
                    )
                }
            }
            else -> {
                // Reached for index 18 and for any index outside 0 to 17; it renders 仅从本记录移除
                // (remove only from this record).
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    a6.b(
                        "仅从本记录移除", null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070,
                    )
                }
            }
        }
        return Unit
    }

    companion object {
        @JvmField
        val saveButton = RecordDialogButtons(0)
        @JvmField
        val saveButtonAlt = RecordDialogButtons(1)
        @JvmField
        val deleteRecordButton = RecordDialogButtons(2)
        @JvmField
        val removeButton = RecordDialogButtons(3)
        /**
         * Indexes 4, 5, 9, 10, 12, 15 and 16 all make the same 取消 (cancel) call, so their fields
         * render identical content despite different names.
         */
        @JvmField
        val cancelButton = RecordDialogButtons(4)
        @JvmField
        val cancelButtonAlt = RecordDialogButtons(5)
        @JvmField
        val abandonButton = RecordDialogButtons(6)
        @JvmField
        val confirmSaveButton = RecordDialogButtons(7)
        /**
         * Index 8 renders only the fixed label 移除 (remove); nothing in its branch takes a count.
         */
        @JvmField
        val removeWithCountButton = RecordDialogButtons(8)
        @JvmField
        val dismissButton = RecordDialogButtons(9)
        @JvmField
        val cancelButtonSecondary = RecordDialogButtons(10)
        @JvmField
        val newIllnessButton = RecordDialogButtons(11)
        @JvmField
        val cancelButtonTertiary = RecordDialogButtons(12)
        @JvmField
        val newInjuryButton = RecordDialogButtons(13)
        @JvmField
        val addRecordButton = RecordDialogButtons(14)
        @JvmField
        val closeDialogButton = RecordDialogButtons(15)
        @JvmField
        val cancelButtonQuaternary = RecordDialogButtons(16)
        @JvmField
        val deleteContentPermanentlyButton = RecordDialogButtons(17)
        @JvmField
        val removeFromRecordOnlyButton = RecordDialogButtons(18)
    }
}
