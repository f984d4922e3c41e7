/*
 * Renders one item of a lazy list or pager in Compose, using one of four bodies chosen by the
 * branch number fixed at construction (0, 1, 2, or any other value). The layout calls invoke with
 * a scope, an index, the Composer and a change mask. The two untyped constructor arguments are
 * cast to what the branch needs: a view model, a MutableState holding screen state, a callback, or
 * a list indexed by the item index. Callbacks handed to child composables are kept in the
 * composer's remembered slots, each inside its own replace group, so the same instance survives
 * recompositions until one of its inputs changes.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.solnodor.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.editor.RecordPositionAction
import app.components.RecordGroups
import app.components.clickableItem
import app.composer.ComposerHelpers
import app.diary.ui.BookOrRecordCardContent
import app.diary.ui.PageLoadFailureCallback
import app.diary.ui2.HomeViewModel
import app.graphics.clipShape
import app.media.RecordThumbnail
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.remote.dto.DailyPageDetailDto
import app.solnodor.ui.PhotoPickerViewModel as ImportedMediaPickerViewModel
import m2.*
import V.*
import o0.*
import S.*

/**
 * Renders one lazy list item for the branch selected by [branch].
 */
@Suppress("UNCHECKED_CAST")
class LazyItemRenderer(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val branch: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    // Each branch reads its item at index from firstArg or from state in secondArg. Index must lie
    // within that list, and the arguments must have the types the branch casts to, or the cast or
    // the lookup throws.
    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (branch) {
            0 -> {
                val scope = scopeArg as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val mask = (changedArg as Number).toInt()
                // Skip when the index is unchanged and the composer may skip.
                val dirty = if ((mask and 0x30) == 0) mask or (if (composer.changed(index)) 32 else 16) else mask
                // 144 is 128 plus 16, with bit 0 clear. A changed index sets 32 instead of 16, so
                // the masked value cannot be 144 and the group recomposes even when the composer
                // could skip.
                if ((dirty and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // State is read through MutableState.value, so a new
                    // ImportedMediaPickerUiState snapshot invalidates this item; dateGroups must
                    // hold an entry at index.
                    val uiState = secondArg as MutableState<ImportedMediaPickerUiState>
                    val group = uiState.value.dateGroups[index]
                    val selectedIds = uiState.value.selectedIds
                    val alreadyAttachedIds = uiState.value.alreadyAttachedIds
                    // The replace group gives the remembered callback a slot of its own;
                    // startReplaceGroup and endReplaceGroup must stay paired or later slots shift.
                    composer.startReplaceGroup(169765907)
                    val viewModel = firstArg as ImportedMediaPickerViewModel
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var onToggle = composer.rememberedValue()
                    // Composer.Empty marks a slot that was never filled. The callback is rebuilt
                    // only then or when a different view model instance arrives, so RecordGroups
                    // receives the same lambda across recompositions.
                    if (viewModelChanged || onToggle === Composer.Empty) {
                        onToggle = MultiActionCallback(1, viewModel)
                        composer.updateRememberedValue(onToggle)
                    }
                    composer.endReplaceGroup()
                    RecordGroups(group, selectedIds, alreadyAttachedIds, onToggle as (Any?) -> Unit, composer, 0)
                }
            }
            1 -> {
                val pagerScope = scopeArg as PagerScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val mask = (changedArg as Number).toInt()
                // The pair is destructured before the failed-page check, so index must be in the
                // list even for a page that will render nothing.
                val (dailyPageDetail, imageUrl) = (firstArg as List<Pair<DailyPageDetailDto, String>>)[index]
                val failedPages = secondArg as MutableState<Set<Int>>
                // Pages whose index is in the set are not shown.
                if (!failedPages.value.contains(index)) {
                    val builder = m2.h_2(composer.consume(LocalContext))
                    builder.c = imageUrl
                    builder.b(true)
                    val request = builder.a()
                    val modifier = androidx.compose.foundation.layout.c_2.c
                    val contentScale = D0.j_2.c
                    composer.startReplaceGroup(-1755517254)
                    // With index bits 0x30 the xor gives 0 and the composer is not asked. With no
                    // bits set it gives 48, above 32, so the composer is asked. Bits 0x20 alone
                    // mark a change outright, and bits 0x10 alone mean unchanged.
                    val indexChanged =
                        (((mask and 0x70) xor 0x30) > 32 && composer.changed(index)) || (mask and 0x30) == 32
                    var onFailure = composer.rememberedValue()
                    // The failure callback captures index and is rebuilt when the index changes;
                    // it keeps the failedPages state object from the build that created it.
                    if (indexChanged || onFailure === Composer.Empty) {
                        onFailure = PageLoadFailureCallback(failedPages, index, 0)
                        composer.updateRememberedValue(onFailure)
                    }
                    composer.endReplaceGroup()
                    // Only the request and the remembered failure callback differ per page; the
                    // description text, modifier and contentScale are the same for every page.
                    c2.p_2.b(
                        request,
                        "Page Preview",
                        modifier,
                        onFailure as (Any?) -> Unit,
                        contentScale,
                        0.0f,
                        composer,
                        1573296,
                        4008,
                    )
                }
            }
            2 -> {
                val scope = scopeArg as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val mask = (changedArg as Number).toInt()
                // Only the index bits and the caller's mask decide skipping here; firstArg and
                // secondArg are never compared.
                val dirty = if ((mask and 0x30) == 0) mask or (if (composer.changed(index)) 32 else 16) else mask
                if ((dirty and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // firstArg must be a List of RecordEntity that contains index.
                    val item = (firstArg as List<RecordEntity>)[index]
                    val modifier = androidx.compose.foundation.layout.c_2.e(Modifier, 1.0f)
                    val colors = S.a3.p(
                        o0.s_2.b(0.5f, (composer.consume(S.M0_2.a) as S.K0_2).r),
                        0L,
                        composer,
                        0,
                        14,
                    )
                    // Nothing is remembered in this branch: a new BookOrRecordCardContent carrying
                    // index, item and the HomeViewModel from secondArg is built on every pass that
                    // is not skipped.
                    S.a3.c(
                        modifier,
                        H.e_2.a(12),
                        colors,
                        null,
                        null,
                        d0.f_2.b(-946805242, BookOrRecordCardContent(index, 1, item, secondArg as HomeViewModel), composer),
                        composer,
                        196614,
                        24,
                    )
                }
            }
            else -> {
                val scope = scopeArg as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                // mask is updated in place rather than copied into a dirty variable, so the later
                // 0x70 test sees the composer's own verdict on the index.
                var mask = (changedArg as Number).toInt()
                if ((mask and 0x30) == 0) {
                    mask = mask or (if (composer.changed(index)) 32 else 16)
                }
                if ((mask and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // firstArg is cast to ArrayList, so any other List implementation throws
                    // ClassCastException here.
                    val entity = (firstArg as ArrayList<RecordEntity>)[index]
                    val thumbnailModifier = clipShape(androidx.compose.foundation.layout.c_2.o(Modifier, 80f), H.e_2.a(8))
                    composer.startReplaceGroup(-1029817889)
                    val onRecordClick = secondArg as (RecordEntity, Int) -> Unit
                    // (mask and 0x70) == 32 means the index changed. That, a new callback, or a
                    // new entity instance forces a fresh RecordPositionAction, so the captured
                    // index and entity stay current.
                    val clickChanged = ((mask and 0x70) == 32) or
                        (composer.changed(onRecordClick) or composer.changedInstance(entity))
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick === Composer.Empty) {
                        onClick = RecordPositionAction(onRecordClick, entity, index)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    val boxModifier = clickableItem(thumbnailModifier, onClick as () -> Unit)
                    // Emits a box layout node holding the thumbnail.
                    val measurePolicy = z.r_2.e(h0.b_2.a, false)
                    // The key hash and the composition locals are read before the node starts and
                    // are then written onto it.
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = h0.a_2.d(composer, boxModifier)
                    val factory = F0.j_2.b
                    // startReusableNode must pair with the endNode after the child. createNode
                    // runs only while inserting; otherwise the existing node is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, the locals, the hash and the materialized modifier are
                    // applied in this order, after the node exists and before its child.
                    V.d_2.O(composer, measurePolicy, F0.j_2.f)
                    V.d_2.O(composer, localMap, F0.j_2.e)
                    val setCompositeKeyHash = F0.j_2.g
                    // The hash is rewritten only on insertion or when the value stored in the slot
                    // differs, so an unchanged node is not written on each recomposition.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposerHelpers.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    V.d_2.O(composer, materialized, F0.j_2.d)
                    // RecordThumbnail is the node's only child, so it must be emitted between the
                    // setters and endNode.
                    RecordThumbnail(entity, androidx.compose.foundation.layout.c_2.c, composer, 48)
                    composer.endNode()
                }
            }
        }
        // Every branch ends here; the returned Unit carries nothing.
        return Unit
    }
}
