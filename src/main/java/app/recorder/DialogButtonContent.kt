/*
 * Supplies the label text of dialog buttons as composable lambdas that receive a RowScope, a
 * Composer and a change bitmask, with each instance picking one text by its fixed index. Most
 * indexes emit a plain label. Indexes 4 and 12 color their label with the theme's error color,
 * read from ColorsLocal. Index 11 and the else branch pass Brush.primary along with different flag
 * values. The companion object exposes one instance per index from 0 to 17, and only index 17
 * reaches the else branch. Several instances share the same label text, such as indexes 2, 6 and
 * 8, and indexes 3, 7, 9, 14 and 16.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.recorder

import androidx.compose.foundation.layout.RowScope
import material.AppColors
import material.AppText
import material.ColorsLocal
import runtime.Composer
import runtime.*
import text.Brush

/**
 * 各对话框按钮的文字内容，按 index 选择。
 */
class DialogButtonContent(@JvmField val index: Int) : Function3<RowScope, Composer, Int, Unit> {
    /**
     * No branch reads scope; only the composer and changed affect the output.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // 参数未变化且可跳过时直接跳过
        if ((changed and 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return
        }
        // Because index is fixed, each instance always takes the same branch and emits a single
        // text call.
        when (index) {
            0 -> AppText.Text("授予权限", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 6, 0, 131070)
            1 -> AppText.Text("重录", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 6, 0, 131070)
            2 -> AppText.Text("确定", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 6, 0, 131070)
            3 -> AppText.Text("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 6, 0, 131070)
            // Passes the error color as the third argument, where the plain labels pass 0L. The
            // final argument also differs from theirs.
            4 -> AppText.Text("放弃录音", null, (composer.consume(ColorsLocal.key) as AppColors).error, 0L, null,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066)
            5 -> AppText.Text("继续录音", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 6, 0, 131070)
            6 -> AppText.Text("确定", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 6, 0, 131070)
            7 -> AppText.Text("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 6, 0, 131070)
            8 -> AppText.Text("确定", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 6, 0, 131070)
            9 -> AppText.Text("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 6, 0, 131070)
            10 -> AppText.Text("删除", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 6, 0, 131070)
            // Passes Brush.primary as the sixth argument and uses different values for both flag
            // arguments than the plain labels. The else branch repeats this pattern.
            11 -> AppText.Text("保存", null, 0L, 0L, null, Brush.primary, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 196614, 0, 131038)
            // Uses the same error-colored call shape as index 4, with only the text changed.
            12 -> AppText.Text("放弃", null, (composer.consume(ColorsLocal.key) as AppColors).error, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066)
            13 -> AppText.Text("继续编辑", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 6, 0, 131070)
            14 -> AppText.Text("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 6, 0, 131070)
            15 -> AppText.Text("确认并删除", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 6, 0, 131070)
            16 -> AppText.Text("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 6, 0, 131070)
            else -> AppText.Text("确认", null, 0L, 0L, null, Brush.primary, null, 0L, null, null, 0L, 0, false, 0,
                0, null, null, composer, 196614, 0, 131038)
        }
    }

    /**
     * Index 17 matches no explicit case, so it renders the confirm label through the else branch
     * with the same Brush.primary styling as index 11.
     */
    companion object {
        @JvmField val GrantPermissionButton = DialogButtonContent(0)
        @JvmField val RerecordButton = DialogButtonContent(1)
        @JvmField val ConfirmButton = DialogButtonContent(2)
        @JvmField val CancelTextButton = DialogButtonContent(3)
        @JvmField val DiscardRecordingButton = DialogButtonContent(4)
        @JvmField val ContinueRecordingButton = DialogButtonContent(5)
        @JvmField val ConfirmTextButton = DialogButtonContent(6)
        @JvmField val CancelOptionButton = DialogButtonContent(7)
        @JvmField val ConfirmOptionButton = DialogButtonContent(8)
        @JvmField val CancelSecondaryButton = DialogButtonContent(9)
        @JvmField val DeleteButton = DialogButtonContent(10)
        @JvmField val SaveButton = DialogButtonContent(11)
        @JvmField val AbandonButton = DialogButtonContent(12)
        @JvmField val ContinueEditButton = DialogButtonContent(13)
        @JvmField val CancelEditButton = DialogButtonContent(14)
        @JvmField val ConfirmDeleteButton = DialogButtonContent(15)
        @JvmField val CancelDeleteButton = DialogButtonContent(16)
        @JvmField val ConfirmSaveButton = DialogButtonContent(17)
    }
}
