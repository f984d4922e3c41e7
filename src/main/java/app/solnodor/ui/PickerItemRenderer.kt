/*
 * Renders one lazy-list item for four picker layouts, chosen by the branch number: a media date
 * group section, a selectable record row, a record row with its looked-up list and first/last
 * flags, and a photo tile that toggles selection. The layout calls invoke with scope, index,
 * composer and change mask. The item comes from items at index, and the four untyped constructor
 * slots are cast per branch to view models, MutableState holders, callbacks or lists. Each branch
 * first builds a dirty mask from the scope and index and may skip when both are unchanged. It then
 * builds its callbacks inside replace groups, so the remembered instances survive recomposition
 * until a keyed input changes. The secondary constructor fixes branch 3 and routes the photo
 * grid's arguments into the matching slots.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.solnodor.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.a
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.components.RecordItem
import app.composer.ComposerHelpers
import app.diary.ui.RecordActionRunnable
import app.diary.ui.RecordClickAction
import app.diary.ui.RecordSelectionToggle
import app.graphics.checkIcon
import app.graphics.clipShape
import app.groups.GroupHelpers
import app.archive.PhotoSelectionToggle
import app.diary.ui.RecordToggleAction
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.local.preferences.AppPreferencesManager
import com.lorvera.solnodor.ui.model.DateGroup
import com.lorvera.solnodor.ui.model.PhotoUiModel
import kotlin.jvm.internal.Lambda
import V.*
import o0.*
import S.*
import androidx.compose.foundation.interaction.MutableInteractionSource

/**
 * Renders one picker item for the branch selected by [branch].
 */
@Suppress("UNCHECKED_CAST")
class PickerItemRenderer(
    @JvmField val items: List<*>,
    @JvmField val primaryArg: Any?,
    @JvmField val stateRef: Any?,
    @JvmField val secondaryArg: Any?,
    @JvmField val tertiaryArg: Any?,
    @JvmField val branch: Int,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * The photo grid's arguments go into the primary slots in a different order:
     * preferencesManager becomes primaryArg, selectedPhotos becomes stateRef, dateGroup becomes
     * secondaryArg and context becomes tertiaryArg. Branch 3 falls to the else branch.
     */
    constructor(
        items: List<*>,
        selectedPhotos: MutableState<*>,
        preferencesManager: AppPreferencesManager,
        dateGroup: DateGroup,
        context: Context,
    ) : this(items, preferencesManager, selectedPhotos, dateGroup, context, 3)

    /**
     * The scope, index and composer casts run first in every branch, so a wrong argument type
     * throws at once; index must be within items.
     */
    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (branch) {
            0 -> {
                val scope = scopeArg as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val mask = (changedArg as Number).toInt()
                var dirty = mask
                // (mask and 6) == 0 means the caller did not say whether the scope changed, so the
                // composer is asked: 4 for changed, 2 for unchanged. The index bits get 32 or 16
                // the same way.
                if ((mask and 6) == 0) {
                    dirty = (if (composer.changed(scope)) 4 else 2) or mask
                }
                if ((mask and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // 146 is 128 + 16 + 2 with bit 0 clear, meaning both scope and index are
                // unchanged. For example, a new index gives 32 instead of 16, so the masked value
                // is 130, not 146, and the item recomposes.
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // items must hold MediaDateGroupUi here; the outer replace group opened next
                    // closes only after ImportSection.
                    val group = items[index] as MediaDateGroupUi
                    composer.startReplaceGroup(-1805310097)
                    // The selection sets and babyBirthDate are read from the current value of
                    // stateRef, so a new state value recomposes this item.
                    val uiState = stateRef as MutableState<PhotoPickerUiState>
                    val selectedIds = uiState.value.selectedIds
                    val alreadyAttachedIds = uiState.value.alreadyAttachedIds
                    composer.startReplaceGroup(1742886628)
                    val viewModel = primaryArg as PhotoImportViewModel
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var onToggle = composer.rememberedValue()
                    val empty = Composer.Empty
                    // The toggle is rebuilt only for a new view model instance or an empty slot,
                    // so ImportSection gets the same lambda across recompositions.
                    if (viewModelChanged || onToggle === empty) {
                        onToggle = ItemCallback(0, viewModel)
                        composer.updateRememberedValue(onToggle)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1742889711)
                    // The bulk toggle is keyed on the state holder and the view model.
                    // secondaryArg is captured when the callback is built and does not by itself
                    // cause a rebuild.
                    val bulkChanged = composer.changed(uiState) or composer.changedInstance(viewModel)
                    var onBulkToggle = composer.rememberedValue()
                    if (bulkChanged || onBulkToggle === empty) {
                        onBulkToggle = ImportAwareItemClick(viewModel, uiState, secondaryArg as MutableState<*>)
                        composer.updateRememberedValue(onBulkToggle)
                    }
                    // Closes the previous group, opens the next one and reads its remembered value.
                    var onDoubleTapDate = ComposerHelpers.nextGroupRememberedValue(1742903543, composer, false)
                    // No key is compared here: the callback is built once from tertiaryArg and
                    // kept for as long as this slot exists.
                    if (onDoubleTapDate === empty) {
                        onDoubleTapDate = ItemCallback(1, tertiaryArg as MutableState<*>)
                        composer.updateRememberedValue(onDoubleTapDate)
                    }
                    // Closes the group opened inside nextGroupRememberedValue, leaving only the
                    // outer group from -1805310097 open.
                    composer.endReplaceGroup()
                    ImportSection(
                        group,
                        selectedIds,
                        alreadyAttachedIds,
                        onToggle as (Any?) -> Unit,
                        onBulkToggle as (Any?) -> Unit,
                        onDoubleTapDate as (Any?) -> Unit,
                        uiState.value.babyBirthDate,
                        composer,
                        196608,
                    )
                    // Closes the outer replace group, so every start in this branch has its
                    // matching end.
                    composer.endReplaceGroup()
                }
            }
            1 -> {
                // The scope is cast to D.f_2 here, not LazyItemScope, so this branch must be
                // invoked with that scope type.
                val scope = scopeArg as D.f_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val mask = (changedArg as Number).toInt()
                var dirty = mask
                if ((mask and 6) == 0) {
                    dirty = (if (composer.changed(scope)) 4 else 2) or mask
                }
                if ((mask and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val record = items[index] as RecordEntity
                    composer.startReplaceGroup(-671525200)
                    // Selection is looked up by serverId and ordering by id. A record with a null
                    // serverId counts as selected only if the set itself holds null.
                    val isSelected = (primaryArg as Set<Long?>).contains(record.serverId)
                    val orderIndex = (stateRef as List<Long?>).indexOf(record.id)
                    val isOrdered = orderIndex >= 0
                    // selectedNumber is the record's 1-based place in the stateRef list, or -1
                    // when absent. For stateRef [7, 3, 9] and id 3, orderIndex is 1 and
                    // selectedNumber is 2. With duplicates, indexOf takes the first match.
                    val selectedNumber = if (isOrdered) orderIndex + 1 else -1
                    composer.startReplaceGroup(-1822765017)
                    // isSelected is a key because the toggle captures it; without it the toggle
                    // would keep an out-of-date selection after the set changes.
                    val selectionChanged = composer.changed(isSelected)
                    val onSelect = secondaryArg as (RecordEntity) -> Unit
                    val toggleChanged = selectionChanged or composer.changed(onSelect) or composer.changedInstance(record)
                    var onToggle = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (toggleChanged || onToggle === empty) {
                        onToggle = RecordSelectionToggle(isSelected, onSelect, record, 1)
                        composer.updateRememberedValue(onToggle)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1822762896)
                    val onOpenRecord = tertiaryArg as (RecordEntity) -> Unit
                    val openChanged = composer.changed(onOpenRecord) or composer.changedInstance(record)
                    var onOpen = composer.rememberedValue()
                    // The open action depends only on the callback and the record instance, so
                    // selection changes leave it in place.
                    if (openChanged || onOpen === empty) {
                        onOpen = RecordClickAction(onOpenRecord, record, 1)
                        composer.updateRememberedValue(onOpen)
                    }
                    composer.endReplaceGroup()
                    // Both remembered callbacks are cast to no-argument lambdas, so
                    // RecordSelectionToggle and RecordClickAction must be () -> Unit.
                    RecordItem(
                        record,
                        isSelected,
                        isOrdered,
                        selectedNumber,
                        onToggle as () -> Unit,
                        onOpen as () -> Unit,
                        composer,
                        0,
                    )
                    composer.endReplaceGroup()
                }
            }
            2 -> {
                val scope = scopeArg as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val mask = (changedArg as Number).toInt()
                var dirty = mask
                if ((mask and 6) == 0) {
                    dirty = (if (composer.changed(scope)) 4 else 2) or mask
                }
                if ((mask and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val record = items[index] as RecordEntity
                    composer.startReplaceGroup(964895661)
                    // Assets are looked up by record.id in the map held by secondaryArg; a missing
                    // key yields an empty list rather than null.
                    val assets = (secondaryArg as MutableState<Map<Any?, List<*>>>).value[record.id]
                    val assetsForRecord = assets ?: emptyList<Any?>()
                    val isFirst = index == 0
                    // isLast is measured against the tertiaryArg list, not items. With 5 entries,
                    // index 4 is last. With an empty list the target is -1, so no index matches.
                    val isLast = index == (tertiaryArg as MutableState<List<*>>).value.size - 1
                    composer.startReplaceGroup(-384507641)
                    val onAction = primaryArg as Function2<Any?, Any?, Any?>
                    val actionChanged = composer.changed(onAction) or composer.changedInstance(record)
                    val recordsState = stateRef as MutableState<*>
                    // The click action captures the callback, the record and the recordsState
                    // holder, and is rebuilt when any of the three changes.
                    val clickChanged = actionChanged or composer.changed(recordsState)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick === Composer.Empty) {
                        onClick = RecordActionRunnable(recordsState, onAction, record, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    RecordToggleAction(record, assetsForRecord, isFirst, isLast, onClick as () -> Unit, composer, 0)
                    // Closes the outer group from 964895661 after the row is emitted.
                    composer.endReplaceGroup()
                }
            }
            else -> {
                val scope = scopeArg as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val mask = (changedArg as Number).toInt()
                var dirty = mask
                if ((mask and 6) == 0) {
                    dirty = (if (composer.changed(scope)) 4 else 2) or mask
                }
                if ((mask and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // items must hold PhotoUiModel here. Selection is tested with List.contains, a
                    // linear scan that uses the model's equals.
                    val photo = items[index] as PhotoUiModel
                    composer.startReplaceGroup(-598124898)
                    val selectedPhotos = stateRef as MutableState<List<PhotoUiModel>>
                    val isSelected = selectedPhotos.value.contains(photo)
                    val clipped = clipShape(androidx.compose.foundation.layout.c_2.o(Modifier, 64f), H.e_2.a(8))
                    val colorSchemeLocal = S.M0_2.a
                    val background = androidx.compose.foundation.a_2.b(
                        clipped,
                        (composer.consume(colorSchemeLocal) as S.K0_2).r,
                        o0.K_2.a,
                    )
                    // The interaction source has its own replace group. It is taken from the slot
                    // when present, otherwise from ComposerHelpers.rememberInteractionSource.
                    composer.startReplaceGroup(673455218)
                    val remembered = composer.rememberedValue()
                    val empty = Composer.Empty
                    val interactionSource =
                        (if (remembered === empty) ComposerHelpers.rememberInteractionSource(composer) else remembered) as MutableInteractionSource
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(673462491)
                    // Six inputs key the toggle: the selection holder, isSelected, the photo, the
                    // preferences manager, the date group and the context. Any change builds a new
                    // PhotoSelectionToggle, because it captures each of them.
                    val selectionChanged = composer.changed(isSelected)
                    val stateChanged = composer.changed(selectedPhotos) or selectionChanged or composer.changed(photo) or
                        composer.changedInstance(primaryArg as AppPreferencesManager)
                    val dateGroup = secondaryArg as DateGroup
                    val anyChanged = stateChanged or composer.changed(dateGroup) or
                        composer.changedInstance(tertiaryArg as Context)
                    var onClick = composer.rememberedValue()
                    if (anyChanged || onClick === empty) {
                        val context = tertiaryArg as Context
                        val photosState = stateRef as MutableState<List<PhotoUiModel>>
                        val preferencesManager = primaryArg as AppPreferencesManager
                        // photosState and selectedPhotos are the same stateRef cast twice, so the
                        // toggle receives the very state this item tests against.
                        val toggle = PhotoSelectionToggle(isSelected, photo, preferencesManager, dateGroup, context, photosState)
                        composer.updateRememberedValue(toggle)
                        onClick = toggle
                    }
                    composer.endReplaceGroup()
                    // The remembered interaction source and toggle are applied on top of the
                    // clipped background chain.
                    val clickable = androidx.compose.foundation.a_2.e(
                        background,
                        interactionSource,
                        null,
                        false,
                        null,
                        onClick as () -> Unit,
                        28,
                    )
                    // Emits a box layout node holding the photo and, when selected, a badge.
                    val measurePolicy = z.r_2.e(h0.b_2.a, false)
                    // The outer node follows the usual order: read the hash and locals, start or
                    // reuse the node, then set the policy, locals, hash and modifier before any
                    // child.
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = h0.a_2.d(composer, clickable)
                    val factory = F0.j_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The setter values are held in locals so the badge node below can reuse them.
                    val setMeasurePolicy = F0.j_2.f
                    V.d_2.O(composer, measurePolicy, setMeasurePolicy)
                    val setCompositionLocals = F0.j_2.e
                    V.d_2.O(composer, localMap, setCompositionLocals)
                    val setCompositeKeyHash = F0.j_2.g
                    // The hash is written only on insertion or when the slot's stored value
                    // differs.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposerHelpers.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = F0.j_2.d
                    V.d_2.O(composer, materialized, setModifier)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    // The photo is drawn from its path. Selected photos pass 1.0 and others 0.5 to
                    // the same parameter, the only difference apart from the badge.
                    c2.p_2.b(
                        photo.path,
                        null,
                        androidx.compose.foundation.layout.c_2.c,
                        null,
                        D0.j_2.b,
                        if (isSelected) 1.0f else 0.5f,
                        composer,
                        1573296,
                        3896,
                    )
                    // The badge group opens whether or not the photo is selected, so the group
                    // structure stays the same and the closing helper always finds it.
                    composer.startReplaceGroup(-747891571)
                    if (isSelected) {
                        // The badge is a node nested under the photo box, built with the same
                        // factory and setters as the outer node.
                        val badgeModifier = boxScope.a(
                            androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.c_2.o(
                                    androidx.compose.foundation.layout.a_2.l(Modifier, 4f),
                                    20f,
                                ),
                                (composer.consume(colorSchemeLocal) as S.K0_2).a,
                                H.e_2.a,
                            ),
                            h0.b_2.c,
                        )
                        val badgePolicy = z.r_2.e(h0.b_2.e, false)
                        val badgeKeyHash = composer.compoundKeyHash
                        val badgeLocalMap = composer.currentCompositionLocalMap
                        val badgeMaterialized = h0.a_2.d(composer, badgeModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        V.d_2.O(composer, badgePolicy, setMeasurePolicy)
                        V.d_2.O(composer, badgeLocalMap, setCompositionLocals)
                        // As for the outer node, the badge hash is written only on insertion or
                        // when the stored value differs.
                        if (composer.inserting || composer.rememberedValue() != badgeKeyHash) {
                            ComposerHelpers.applyCompositeKeyHash(badgeKeyHash, composer, badgeKeyHash, setCompositeKeyHash)
                        }
                        V.d_2.O(composer, badgeMaterialized, setModifier)
                        // The check icon is the badge node's only child and must be emitted before
                        // endNode.
                        val icon = checkIcon()
                        S.C2_2.a(3504, 0, o0.s_2.f, composer, androidx.compose.foundation.layout.c_2.o(Modifier, 14f), null, icon)
                        composer.endNode()
                    }
                    // Closes the badge group, the photo box node and the item group.
                    GroupHelpers.endGroups(composer, false, true, false)
                }
            }
        }
        // Every branch ends here; the returned Unit carries nothing.
        return Unit
    }
}
