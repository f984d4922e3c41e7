/*
 * Holds a no-argument action for record and template clicks, with its behavior chosen by kind.
 * `uiState` holds a different value type in each branch, and `callback` and `item` are cast to
 * match. Kinds 0 and 1 forward a record to a click callback, and kind 0 is ignored while the page
 * is busy. Other kinds switch the view model's page template. The outgoing template's slot
 * assignments and crops are saved in history keyed by template id. The new template's saved state
 * is restored if it exists; otherwise the current photos are laid out in order. This swap retries
 * until compareAndSet succeeds, and only then is onTemplateSelected called.
 */
package app.diary.ui

import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.remote.dto.DailyPageTemplateDto
import androidx.compose.runtime.MutableState
import java.util.LinkedHashMap

/**
 * The kind decides how uiState, callback and item are cast, so a mismatched combination throws
 * ClassCastException when invoked.
 */
class RecordActionRunnable(
    val uiState: MutableState<*>,
    val callback: Any?,
    val item: Any?,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                // A busy page drops the click entirely, and the callback receives the record's
                // type id and id.
                if (!(uiState.value as DailyPageUiState).isBusy) {
                    val record = item as RecordEntity
                    val onClicked = callback as (Int?, Long?) -> Unit
                    onClicked(record.recordTypeId, record.id)
                }
            }

            // Looks up the preview by the record's id. A record with no entry passes null as the
            // second argument.
            1 -> {
                val previews = uiState.value as Map<*, *>
                val record = item as RecordEntity
                val onClicked = callback as (RecordEntity, Any?) -> Unit
                onClicked(record, previews[record.id])
            }

            else -> {
                // The template switch is skipped while the page is busy, so onTemplateSelected
                // does not run either.
                if (!(uiState.value as DailyPageUiState).isBusy) {
                    val vm = callback as DailyPageViewModel
                    val newTemplate = item as DailyPageTemplateDto
                    val flow = vm.stateFlow

                    do {
                        val current = flow.value
                        val currentTemplate = current.currentTemplate
                        val prevTemplateId = currentTemplate?.id

                        // The history maps are copied so the current state is never mutated before
                        // the swap commits. Each retry starts again from fresh copies of the
                        // latest state.
                        val assignmentsMap = LinkedHashMap(current.historyAssignments)
                        val cropsMap = LinkedHashMap(current.historyCrops)
                        val prevCropStates = current.cropStates
                        val prevAssignments = current.slotAssignments

                        // Keep the outgoing template's assignments so they can be restored later
                        if (prevTemplateId != null) {
                            // For example, switching A to B to A saves A's assignments when
                            // leaving it and restores them on the return.
                            assignmentsMap[prevTemplateId] = prevAssignments
                            cropsMap[prevTemplateId] = prevCropStates
                        }

                        val newSlotAssignments: Map<Int, RecordEntity>
                        val newCropStates: Map<Int, CropState>

                        // Selecting the template already shown finds the entry just saved from the
                        // current state, so its slots stay unchanged.
                        if (assignmentsMap.containsKey(newTemplate.id)) {
                            newSlotAssignments = assignmentsMap[newTemplate.id]!!
                            val cached = cropsMap[newTemplate.id]
                            // If that template has no cached crops, the previous template's crop
                            // states carry over unchanged.
                            newCropStates = cached ?: prevCropStates
                        } else {
                            // Spread the current photos over the new template's slots in order
                            val list = prevAssignments.values.toList()
                            // Zip stops at the shorter side. Three slots with five photos fill
                            // slots 0 to 2 with the first three photos. Four slots with two photos
                            // fill only slots 0 and 1. The photo order follows the previous map's
                            // iteration order.
                            newSlotAssignments = newTemplate.elements.indices.zip(list).toMap()
                            newCropStates = emptyMap()

                            // Only photos laid out fresh have their server ids removed from
                            // trackedServerIds; restored history leaves tracking untouched.
                            for (photo in list) {
                                vm.trackedServerIds.remove(photo.serverId)
                            }
                        }
                    } while (
                        !flow.compareAndSet(
                            current,
                            current.copy(
                                currentTemplate = newTemplate,
                                slotAssignments = newSlotAssignments,
                                cropStates = newCropStates,
                                historyAssignments = assignmentsMap,
                                historyCrops = cropsMap
                            )
                        )
                    )

                    // Runs once, after the new state has been written successfully.
                    vm.onTemplateSelected()
                }
            }
        }
    }
}
