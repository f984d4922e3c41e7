/*
 * Renders one row of a lazy list. For variant 0 it draws a LogisticStepDto through
 * FileHasher.logisticStep, with first and last flags. For any other variant it draws a FeedbackDto
 * through ColumnHelper.FeedbackItem, with a remembered click action built from the view model and
 * the item. Both variants first fill the dirty bits from scope and index, then either redraw or
 * skip. The element at index and captured are cast to the type each variant expects, so a
 * mismatched list or captured value throws ClassCastException.
 */
package app.diary.ui

import androidx.compose.foundation.lazy.LazyItemScope
import app.feedback.FeedbackViewModel
import com.lorvera.solnodor.data.remote.dto.FeedbackDto
import com.lorvera.solnodor.data.remote.dto.LogisticStepDto
import app.feedback.ui.ColumnHelper
import logistics.FileHasher
import runtime.ComposerEmpty
import androidx.compose.runtime.Composer
import runtime.*

class ItemContentRenderer(
    @JvmField val items: List<*>,
    @JvmField val captured: Any?,
    @JvmField val variant: Int
) :
    kotlin.jvm.internal.Lambda<Unit>(4),
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    // Bits under 0x6 track scope and bits under 0x30 track index. When the caller left them at
    // zero, the composer is asked, adding 4 or 2 for scope and 32 or 16 for index. The body is
    // skipped only when dirty masked with 0x93 equals 0x92 and the composer is skipping. For
    // example, changed 0 with both unchanged gives dirty 18, and 18 masked gives 0x12, so the body
    // runs.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ): Unit {
        var dirty = changed
        when (this.variant) {
            0 -> {
                if ((changed and 6) == 0) {
                    dirty = changed or
                            if (composer.changed(scope)) 4 else 2
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or
                            if (composer.changedInt(index)) 32 else 16
                }
                if ((dirty and 0x93) != 146 || !composer.isSkipping()) {
                    // index must lie inside items, or the lookup throws before anything is drawn.
                    val step = this.items[index] as LogisticStepDto
                    composer.startReplaceGroup(
                        2051580054
                    )
                    // Index 0 counts as the first step. The last step is found from the size of
                    // the list held in captured's MutableState, not from items.
                    FileHasher.logisticStep(
                        step, index == 0,
                        index == ((this.captured as androidx.compose.runtime.MutableState<*>).value as List<*>).size - 1,
                        composer, 0
                    )
                    composer.endGroup(
                        false
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if ((changed and 6) == 0) {
                    dirty = changed or
                            if (composer.changed(scope)) 4 else 2
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or
                            if (composer.changedInt(index)) 32 else 16
                }
                if ((dirty and 0x93) != 146 || !composer.isSkipping()) {
                    val feedback = this.items[index] as FeedbackDto
                    composer.startReplaceGroup(
                        409538670
                    )
                    composer.startReplaceGroup(
                        290309062
                    )
                    // In this branch captured must be a FeedbackViewModel, while variant 0 casts
                    // the same field to MutableState.
                    val viewModel = this.captured as FeedbackViewModel
                    // The non-short-circuit or makes both changedInstance calls run every time,
                    // keeping the composer's per-call checks in step.
                    val inputsChanged = composer.changedInstance(viewModel) or composer.changedInstance(feedback)
                    var remembered = composer.rememberedValue()
                    // ActionLambda is rebuilt only when the view model or the feedback instance
                    // changed, or the slot is empty; otherwise FeedbackItem gets the same onClick
                    // as before.
                    if (inputsChanged || remembered === ComposerEmpty.marker) {
                        remembered = ActionLambda(viewModel, feedback, 9)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.endGroup(
                        false
                    )
                    ColumnHelper.FeedbackItem(
                        feedback, onClick,
                        composer, 0
                    )
                    composer.endGroup(
                        false
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
