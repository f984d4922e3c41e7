/*
 * Renders one row of a lazy list of date groups. From the item index it picks that group and reads
 * several fields of the injected UI states. It hands them, with a set of callbacks, to
 * DayGroupContent.Content and then draws a thin separator. Each callback is stored in the
 * composer's remembered slots and is rebuilt only when the inputs it captures change, so
 * recompositions reuse the same function objects. The replace groups must open and close in the
 * same order on every pass, because remembered values are read back by their position inside them.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.diary.ui2

import app.diary.ui.ActionLambda
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.solnodor.ui.ItemCallback
import app.solnodor.ui.NavigationHandler
import com.lorvera.solnodor.ui.model.DateGroup
import com.lorvera.solnodor.ui.components.DayGroupContent
import androidx.navigation.NavHostController
import S.*

internal class DateGroupItemContent(
    private val groups: List<DateGroup>,
    private val babyId: Long,
    private val state: GalleryUiState,
    private val actions: MediaViewerState,
    private val settings: TimelineUiState,
    private val dayState: HomeUiState,
    private val onEdit: (String) -> Unit,
    private val picker: NavHostController,
    private val onDelete: (String) -> Unit,
    private val repository: HomeViewModel,
    private val onOpen: (String) -> Unit,
    private val onAdd: (String) -> Unit,
    private val dialogState: MutableState<Any?>,
    private val sheetState: MutableState<Any?>,
    private val menuState: MutableState<Any?>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // The low three bits of dirty track whether scope changed and the next three track index.
        // For example, with changed = 0 and the composer reporting scope unchanged, dirty becomes
        // 2.
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        // The check is made only when the caller passed no information for index in bits 0x30.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skip when neither the scope nor the index changed.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // index comes from the lazy list and must lie within groups, otherwise this throws.
        val mediaRecords = groups[index]
        // This outer group is closed at the end of invoke, so an early return must happen before
        // it opens.
        composer.startReplaceGroup(-141824383)
        val dailyRecords = state.mediaRecords
        val bigDays = settings.searchQuery
        val storagePath = dayState.photoGridColumns
        // The dates are turned into a set so the content gets a Set, and duplicates collapse to
        // one entry.
        val localDate = dayState.duplicateSummaryDates.toSet()

        composer.startReplaceGroup(-1944221021)
        val editChanged = composer.changed(onEdit) or composer.changed(mediaRecords)
        var rememberedEdit = composer.rememberedValue()
        // Composer.Empty marks a slot with nothing stored yet, as on first composition.
        if (editChanged || rememberedEdit === Composer.Empty) {
            rememberedEdit = ActionLambda(onEdit, mediaRecords, 11)
            composer.updateRememberedValue(rememberedEdit)
        }
        val onBigDayEditClick = rememberedEdit as () -> Unit
        composer.endReplaceGroup()

        composer.startReplaceGroup(-1944215844)
        // changedInstance compares by identity, so only a different controller object rebuilds the
        // handler.
        val pickerChanged = composer.changedInstance(picker)
        var rememberedNavigation = composer.rememberedValue()
        if (pickerChanged || rememberedNavigation === Composer.Empty) {
            rememberedNavigation = NavigationHandler(picker, 1)
            composer.updateRememberedValue(rememberedNavigation)
        }
        val onDiaryEditClick = rememberedNavigation as (Any?, Any?) -> Unit
        composer.endReplaceGroup()

        composer.startReplaceGroup(-1944204458)
        // Only the group is checked, so the three MutableState holders are kept from the first
        // composition of this slot.
        val groupChanged = composer.changed(mediaRecords)
        var rememberedForm = composer.rememberedValue()
        if (groupChanged || rememberedForm === Composer.Empty) {
            rememberedForm = SummaryEditRequest(dialogState, sheetState, mediaRecords, menuState)
            composer.updateRememberedValue(rememberedForm)
        }
        val onRecordFormRequest = rememberedForm as (Any?, Any?) -> Unit
        composer.endReplaceGroup()

        composer.startReplaceGroup(-1944190798)
        // If the repository instance changes, the delete callback is rebuilt.
        val repositoryChanged = composer.changedInstance(repository)
        var rememberedDelete = composer.rememberedValue()
        if (repositoryChanged || rememberedDelete === Composer.Empty) {
            rememberedDelete = DateSelectLambda(repository, 0)
            composer.updateRememberedValue(rememberedDelete)
        }
        val onDiaryDeleteClick = rememberedDelete as (Any?) -> Unit
        composer.endReplaceGroup()

        composer.startReplaceGroup(-1944182874)
        val addChanged = composer.changed(onAdd)
        var rememberedAdd = composer.rememberedValue()
        if (addChanged || rememberedAdd === Composer.Empty) {
            rememberedAdd = ItemCallback(2, onAdd)
            composer.updateRememberedValue(rememberedAdd)
        }
        val onAddItem = rememberedAdd as (Any?) -> Unit
        composer.endReplaceGroup()

        // This uses the same repository but a separate slot and variant 1, so it is rebuilt
        // independently of the delete callback.
        composer.startReplaceGroup(-1944177285)
        val repositoryChangedAgain = composer.changedInstance(repository)
        var rememberedFiles = composer.rememberedValue()
        if (repositoryChangedAgain || rememberedFiles === Composer.Empty) {
            rememberedFiles = DateSelectLambda(repository, 1)
            composer.updateRememberedValue(rememberedFiles)
        }
        val onFilesAdded = rememberedFiles as (Any?) -> Unit
        composer.endReplaceGroup()

        // The trailing 0, 0 pass no change information, so the callee compares every argument
        // itself.
        DayGroupContent.Content(
            mediaRecords,
            babyId,
            dailyRecords,
            actions,
            bigDays,
            storagePath,
            localDate,
            onBigDayEditClick,
            onDiaryEditClick,
            picker,
            onDelete,
            onRecordFormRequest,
            onDiaryDeleteClick,
            onOpen,
            onAddItem,
            onFilesAdded,
            composer,
            0,
            0,
        )
        // Thin separator below each date group.
        S.a3.i(null, 0.5f, (composer.consume(S.M0_2.a) as S.K0_2).r, composer, 48, 1)
        // This closes the outer group opened before the state reads.
        composer.endReplaceGroup()
    }
}
