/*
 * Renders one fixed piece of confirm-dialog content as a composable lambda that takes a Composer
 * and a change bitmask, choosing the content by the index given to the constructor. Indexes 0 to 4
 * each emit a single line of text. Index 5 builds a row node holding a warning icon tinted with
 * the theme's error color, an 8-unit spacer and a label. Any other index emits a close icon
 * button. The companion object holds one shared instance per index, so callers pass these
 * constants instead of building new lambdas.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.recorder

import androidx.compose.foundation.layout.c_2
import iconset.CloseIcon
import icons.WarningIcon
import keys.KeyHashes
import layout.Arrangements
import layout.RowLayout
import layout.SpacerLayout
import material.ActionButton
import material.AppColors
import material.AppText
import material.ColorsLocal
import node.NodeSetters
import runtime.Composer
import runtime.Updater
import runtime.*
import ui.Alignments
import ui.Modifier
import ui.ModifierMaterializer

/** 确认对话框中的 UI 内容 composable。 */
class ConfirmDialogContent(@JvmField val index: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // 参数未变化且可跳过时直接跳过
        if ((changed and 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return
        }
        // Index is fixed for an instance, so each instance always takes the same branch and emits
        // the same group shape on every call that is not skipped.
        when (index) {
            0 -> AppText.Text("放弃录音？", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 6, 0, 131070)
            1 -> AppText.Text("要放弃修改吗？", null, 0L, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            2 -> AppText.Text("您输入的内容尚未保存，离开将丢失这些改动。",
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
                0, 131070)
            3 -> AppText.Text("确认删除", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 6, 0, 131070)
            4 -> AppText.Text("确定要删除这条记录吗？删除后无法恢复。",
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
                0, 131070)
            5 -> {
                // 横向排列：图标、间距、文字
                val alignment = Alignments.vertical
                val modifier = Modifier.empty
                // The row lays its children out from the start edge and aligns them by
                // Alignments.vertical. The policy is computed before the node is started.
                val measurePolicy = RowLayout.measurePolicy(Arrangements.start, alignment, composer, 48)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentLocals()
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                val factory = NodeSetters.factory
                // This must be matched by composer.end(true) below. Between the two calls the node
                // is created on the first insertion and reused afterwards.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                Updater.set(composer, locals, NodeSetters.setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is pushed to the node only when inserting or when the remembered
                // value differs, which avoids a redundant update on later passes.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                }
                Updater.set(composer, materialized, NodeSetters.setModifier)
                // Children emitted after the node's setters are applied become the row's content,
                // in this order: icon, spacer, text.
                val icon = WarningIcon.vector()
                // The icon tint is the error color of the AppColors provided through ColorsLocal,
                // so it follows whichever theme colors are in scope.
                ActionButton.Icon(48, 4, (composer.consume(ColorsLocal.key) as AppColors).error, composer, null, null, icon)
                SpacerLayout.Spacer(composer, c_2.s(modifier, 8f))
                AppText.Text("危险操作", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 6, 0, 131070)
                // Closes the node opened by startReusableNode; without it the group would stay
                // unbalanced.
                composer.end(true)
            }
            else -> ActionButton.Icon(48, 12, 0L, composer, null, "关闭", CloseIcon.vector())
        }
    }

    /**
     * There is one instance per index from 0 to 6, and index 6 falls into the else branch that
     * renders the close icon button.
     */
    companion object {
        @JvmField val DiscardRecordingPrompt = ConfirmDialogContent(0)
        @JvmField val DiscardEditsPrompt = ConfirmDialogContent(1)
        @JvmField val UnsavedChangesPrompt = ConfirmDialogContent(2)
        @JvmField val DeleteConfirmPrompt = ConfirmDialogContent(3)
        @JvmField val DeleteRecordPrompt = ConfirmDialogContent(4)
        @JvmField val DangerOperationContent = ConfirmDialogContent(5)
        @JvmField val CloseDialogContent = ConfirmDialogContent(6)
    }
}
