/*
 * Routes each value a flow emits to one of ten handlers chosen by kind, and each handler casts
 * target and owner to the types it needs. Several kinds track Compose hover, focus and press
 * interactions in a caller-owned list or counter and push a derived state to the owner. Others
 * move an animated offset, publish timeline records and their attachments to a view model, or act
 * on one-shot SavedStateHandle flags and then clear them. Callers must pair kind with matching
 * target and owner types, or the casts throw.
 */
package app.diary.ui

import androidx.collection.MutableObjectList
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.lifecycle.SavedStateHandle
import com.lorvera.solnodor.data.local.dao.RecordWithParent
import com.lorvera.solnodor.data.local.entity.DistrictEntity
import app.diary.ui2.loadAttachments
import app.diary.ui2.TimelineViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import o0.*
import D.c
import I.*
import R.*
import S.p
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.material.ripple.RippleAlpha

class EventCollector(
    private val target: Any,
    private val owner: Any,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Kinds above 8, as well as negative ones, fall through to the focus-only branch at the
        // end.
        when (kind) {
            0 -> {
                // A null emission is ignored, so neither callback runs.
                val selection = value as AddressEvent.DistrictSelected?
                if (selection != null) {
                    @Suppress("UNCHECKED_CAST")
                    (target as (DistrictEntity, DistrictEntity, DistrictEntity) -> Unit)(
                        selection.province,
                        selection.city,
                        selection.district,
                    )
                    // The owner callback runs only after the three selected entities have been
                    // delivered.
                    @Suppress("UNCHECKED_CAST")
                    (owner as () -> Unit)()
                }
            }

            1 -> {
                val event = value as Interaction
                val isAdd = event is HoverInteraction.Enter || event is FocusInteraction.Focus || event is PressInteraction.Press
                @Suppress("UNCHECKED_CAST") val buffer = target as MutableObjectList<Interaction>
                // End events remove the start interaction they refer to, so the buffer holds only
                // interactions that are still active.
                when {
                    isAdd -> buffer.add(event)
                    event is HoverInteraction.Exit -> buffer.remove(event.enter)
                    event is FocusInteraction.Unfocus -> buffer.remove(event.focus)
                    event is PressInteraction.Release -> buffer.remove(event.press)
                    event is PressInteraction.Cancel -> buffer.remove(event.press)
                }
                // Bit flags: focus = 1, hover = 2, press = 4
                var flags = 0
                // With a hover and a press active, flags becomes 2 or 4 = 6, and that value is
                // passed to the owner.
                buffer.forEach { interaction ->
                    when (interaction) {
                        is HoverInteraction.Enter -> flags = flags or 2
                        is FocusInteraction.Focus -> flags = flags or 1
                        is PressInteraction.Press -> flags = flags or 4
                    }
                }
                (owner as I.m0_2).a.h(flags)
            }

            2 -> {
                val newValue = value as Offset
                @Suppress("UNCHECKED_CAST") val anim = target as Animatable<Offset, AnimationVector2D>
                // Unspecified offsets always snap, because there is no valid start or end point to
                // animate between.
                val isSpecified = anim.value.isSpecified
                // Animate only when the vertical position changes, otherwise jump directly
                if (isSpecified && newValue.isSpecified && anim.value.y != newValue.y) {
                    (owner as CoroutineScope).launch {
                        anim.animateTo(newValue)
                    }
                } else {
                    anim.snapTo(newValue)
                }
            }

            3 -> {
                val event = value as Interaction
                val press = event is PressInteraction.Press
                val origin = target as R.a_2
                when {
                    press -> {
                        // The container is created from origin.g on the first press and cached in
                        // origin.h for later presses.
                        var container = origin.h
                        if (container == null) {
                            container = R.B_2.a(origin.g)
                            origin.h = container
                        }
                        val hostView = container!!.a(origin)
                        hostView.b(
                            event as PressInteraction.Press,
                            origin.c,
                            origin.k,
                            origin.l,
                            (origin.e.value as o0.s_2).a,
                            (origin.f.value as RippleAlpha).pressedAlpha,
                            origin.m,
                        )
                        // The host view is kept so that a later Release or Cancel can call d() on
                        // it.
                        origin.i.value = hostView
                    }
                    event is PressInteraction.Release -> (origin.i.value as R.u_2?)?.d()
                    event is PressInteraction.Cancel -> (origin.i.value as R.u_2?)?.d()
                    else -> origin.b.c(event, owner as CoroutineScope)
                }
            }

            4 -> {
                val event = value as Interaction
                val add = event is PressInteraction
                val state = target as R.x_2
                when {
                    add -> when {
                        // When state.v is false the press is handed to state.w instead of L0.
                        state.v -> state.L0(event as PressInteraction)
                        else -> state.w.a(event)
                    }
                    else -> {
                        // The layer is created lazily on the first non-press interaction, and
                        // F0.f_2.n runs only at that creation.
                        var stateLayer = state.s
                        if (stateLayer == null) {
                            stateLayer = D.j_2(state.o, state.r)
                            F0.f_2.n(state)
                            state.s = stateLayer
                        }
                        stateLayer.c(event, owner as CoroutineScope)
                    }
                }
            }

            5 -> {
                val event = value as Interaction
                val pressed = event is PressInteraction.Press
                val refs = target as Ref.IntRef
                when {
                    // The counter counts presses that are still open. For example, two presses and
                    // one release leave 1, which reads as pressed.
                    pressed -> refs.element += 1
                    event is PressInteraction.Release -> refs.element -= 1
                    event is PressInteraction.Cancel -> refs.element -= 1
                }
                val target2 = refs.element > 0
                val holder = owner as LayoutModifierNode
                // The node is written and F0.f_2.o runs only when the pressed state actually
                // flips, not on every event.
                if (holder.p != target2) {
                    holder.p = target2
                    F0.f_2.o(holder)
                }
            }

            6 -> {
                @Suppress("UNCHECKED_CAST") val itemsWithParentLocalId = value as List<RecordWithParent>
                // Records without a parentLocalId are left out of the map, and a repeated record
                // id keeps its last parent.
                val parentIdMap = itemsWithParentLocalId
                    .mapNotNull { w -> w.parentLocalId?.let { w.record.id to it } }
                    .toMap()
                // The parent map is built from every record, including the types that the filter
                // below drops.
                val entities = itemsWithParentLocalId.map { it.record }
                (target as TimelineViewModel).run {
                    // Record types 1, 18 and 10 are left out of the timeline
                    entities.filter {
                        it.recordTypeId != 1 &&
                            it.recordTypeId != 18 &&
                            it.recordTypeId != 10
                    }.apply {
                        mutableParentLocalIdMap.value = parentIdMap
                        // The filtered list is published and loading ends before any attachment is
                        // fetched, so the timeline can show without them.
                        mutableUiState.value = this
                        mutableIsLoading.value = false
                        // Attachments load in parallel on the IO dispatcher, one async task per
                        // shown record.
                        val deferred = map { entity ->
                            (owner as CoroutineScope).async(Dispatchers.IO) {
                                loadAttachments(entity, this@run)
                            }
                        }
                        // awaitAll suspends until every load has finished, and it fails if any one
                        // of them fails.
                        val attachmentMapDeferred = deferred.awaitAll()
                        // Each result is a key–value pair, and the attachment map is replaced as a
                        // whole only once every load is done.
                        mutableAttachmentMap.value = attachmentMapDeferred.associate { it }
                    }
                }
            }

            7 -> {
                val drawerChanged = value as Boolean
                if (drawerChanged) {
                    val bridge = target as DrawerState
                    // open() suspends until the drawer has opened, so the flag is cleared only
                    // afterwards.
                    bridge.open()
                    val saved = owner as SavedStateHandle
                    // Resetting the flag keeps the drawer from opening again when the same handle
                    // value is seen later.
                    saved.set("openDrawer", false)
                }
            }

            8 -> {
                val switchToPrintTab = value as Boolean
                if (switchToPrintTab) {
                    (owner as MutableIntState).intValue = 2
                    val state = target as SavedStateHandle
                    // The flag is reset after the switch so the tab change is applied only once.
                    state.set("switch_to_print_tab", false)
                }
            }

            else -> {
                val event = value as Interaction
                val isAdd = event is FocusInteraction.Focus
                @Suppress("UNCHECKED_CAST") val list = target as ArrayList<Interaction>
                val items = when {
                    isAdd -> list.apply { add(event) }
                    event is FocusInteraction.Unfocus -> list.apply { remove(event.focus) }
                    else -> list
                }
                // Despite its name, this holds true while at least one focus is still active.
                val isEmpty = items.isNotEmpty()
                @Suppress("UNCHECKED_CAST") val inner = owner as MutableState<Boolean>
                inner.value = isEmpty
            }
        }
    }
}
