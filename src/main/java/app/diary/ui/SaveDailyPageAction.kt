/*
 * Saves an edited daily page in one pass. It writes the edited text records locally and syncs them
 * up, then turns the template elements and their crop bounds into JSON content. It finishes with a
 * single batch update for the selected date that renumbers the other pages and creates or updates
 * this page. The ui state is changed only through update, which writes to the view model's
 * _uiState. onDone runs only after a successful batch.
 */
package app.diary.ui

import android.util.Log
import com.google.gson.Gson
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.remote.dto.DailyPageContent
import com.lorvera.solnodor.data.remote.dto.DailyPageContentElement
import com.lorvera.solnodor.data.remote.dto.DailyPageTemplateDto
import kotlinx.coroutines.flow.update

class SaveDailyPageAction(
    private val viewModel: DailyPageViewModel,
    private val uiState: DailyPageUiState,
    private val template: DailyPageTemplateDto?,
    private val entitiesByIndex: Map<Int, RecordEntity>,
    private val elementStates: Map<Long, CropState>,
    private val onDone: () -> Unit
) {
    suspend fun save() {
        val pageId = uiState.currentPageId
        val editingTextRecords = uiState.editingTextRecords
        
        // The flag is turned on before any repository call and turned off at the end, whether the
        // batch result is a success or a failure.
        update { it.copy(isGeneratingPreview = true) }
        
        // 1. Save text records locally + sync up
        val photoTextRecords = editingTextRecords.filter { it.recordTypeId == 10 }
        // Records of type 10 are updated first and all others after, so each editing record is
        // updated once.
        photoTextRecords.forEach { entity -> viewModel.recordRepository.updateRecord(entity) }
        editingTextRecords.filter { it.recordTypeId != 10 }.forEach { entity ->
            viewModel.recordRepository.updateRecord(entity)
        }
        // Sync uses the first record's babyId; with no editing records nothing is synced.
        editingTextRecords.firstOrNull()?.let { entity ->
            viewModel.recordRepository.syncUp(entity.babyId)
        }
        
        // 2. Build content
        val elements = template?.elements ?: emptyList()
        // A missing vOffset counts as 0 for crop math, but the saved content keeps vOffset null
        // unless there are text ids.
        val vOffset = uiState.mixedPageVOffset ?: 0f
        val hPadding = uiState.mixedPageHPadding
        val contentElements = elements.mapIndexed { index, element ->
            val entity = entitiesByIndex[index]
            val cid = entity?.id ?: 0L
            // An edited record with a stored crop state is recomputed from that state. Any other
            // record uses the cached crop for its serverId, or else one computed from a default
            // CropState. An empty slot gets no crop and photoId 0.
            val cropBounds: List<Double>? = when {
                entity != null && viewModel.editedRecordIds.contains(cid) && cid in elementStates -> {
                    viewModel.computeCropBounds(entity, elementStates[cid]!!, element.rect, vOffset, hPadding)
                }
                entity != null -> {
                    viewModel.crops[entity.serverId]
                        ?: viewModel.computeCropBounds(entity, CropState(), element.rect, vOffset, hPadding)
                }
                else -> null
            }
            DailyPageContentElement(
                photoId = entity?.serverId ?: 0L,
                rect = element.rect,
                crop = cropBounds
            )
        }
        // With no template the layout id is "-1" and the element list is empty.
        val layoutId = template?.id ?: "-1"
        val finalTextRecordIds = uiState.mixedPageTextRecordIds
        val hasTextIds = finalTextRecordIds?.isNotEmpty() == true
        val dailyPageContent = DailyPageContent(
            templateId = layoutId,
            elements = contentElements,
            textRecordIds = finalTextRecordIds,
            vOffset = if (hasTextIds) uiState.mixedPageVOffset else null,
            hPadding = if (hPadding > 0f) hPadding else null
        )
        val contentJson = Gson().toJson(dailyPageContent)
        
        // 3. Record IDs
        val mixedRecordIds = entitiesByIndex.values
            .map { it.serverId }
            .filter { it > 0 }
        // Text record ids come first, then photo server ids above 0. For example, text ids [5, 6]
        // and photo server ids [11, 0] give [5, 6, 11].
        val recordIds = if (finalTextRecordIds?.isNotEmpty() == true) {
            (finalTextRecordIds + mixedRecordIds).toList()
        } else mixedRecordIds
            .toList()
        
        val dateString = uiState.selectedDate.toString()
        
        // 4. Get all pages for date
        val allPages = viewModel.dailyPageRepository
            .getDailyPagesByDate(dateString)
            .getOrElse { emptyList() }
            
        // 5. Build operations
        val operations = mutableListOf<Map<String, Any?>>()
        
        // Single-page mode means an existing page whose original JSON has no "tr" key.
        val isSinglePageMode = pageId != null && uiState.originalContentJson?.contains("\"tr\":") != true
            
        // New page with text ids: every other page moves down one and this page takes position 1.
        // New page without text ids: existing pages are renumbered 1..n and this page is appended,
        // so 3 pages give 1, 2, 3 and the new page gets 4. A single-mode page gaining text ids
        // also moves to 1. Otherwise only this page is sent, at its current position.
        val resolvedPosition = when {
            pageId == null && finalTextRecordIds?.isNotEmpty() == true -> {
                allPages.forEach { page -> 
                    operations.add(mapOf(
                        "id" to page.id, "position" to (page.position ?: 0) + 1, 
                        "layout_id" to (page.layoutId ?: ""), "content_json" to (page.contentJson ?: "{}"), 
                        "record_ids" to (page.recordIds ?: "")
                    )) 
                }
                1
            }
            pageId == null -> {
                allPages.forEachIndexed { index, page -> 
                    operations.add(mapOf(
                        "id" to page.id, "position" to index + 1, 
                        "layout_id" to (page.layoutId ?: ""), "content_json" to (page.contentJson ?: "{}"), 
                        "record_ids" to (page.recordIds ?: "")
                    )) 
                }
                allPages.size + 1
            }
            isSinglePageMode && finalTextRecordIds?.isNotEmpty() == true -> {
                allPages.filter { page -> page.id != pageId }.forEach { page -> 
                    operations.add(mapOf(
                        "id" to page.id, "position" to (page.position ?: 0) + 1, 
                        "layout_id" to (page.layoutId ?: ""), "content_json" to (page.contentJson ?: "{}"), 
                        "record_ids" to (page.recordIds ?: "")
                    )) 
                }
                1
            }
            else -> uiState.currentPosition
        }
            
        // record_ids is sent as a comma-joined string; "id" is added only for an existing page.
        val currentPageOp = mutableMapOf<String, Any?>(
            "position" to resolvedPosition,
            "layout_id" to layoutId,
            "content_json" to contentJson,
            "record_ids" to recordIds.joinToString(",")
        )
        if (pageId != null) {
            currentPageOp["id"] = pageId
        }
        operations.add(currentPageOp)
        
        // 6. Batch Update
        val result = viewModel.dailyPageRepository.batchUpdateDailyPages(dateString, operations)
        // On success pending text ids are cleared, and a new page takes the first "created_ids"
        // entry as its currentPageId.
        result.onSuccess { createdMap ->
            update { it.copy(mixedPageTextRecordIds = emptyList()) }
            if (pageId == null) {
                val createdIds = createdMap["created_ids"] as? List<*>
                val newId = createdIds?.firstOrNull()?.toString()
                if (newId != null) {
                    update { it.copy(currentPageId = newId) }
                } else {
                    Log.w("PhotoEditorVM", "batch_update succeeded but no created_ids returned")
                }
            }
            onDone()
        }
        // A failure keeps its message in the state, and onDone is not called.
        result.onFailure { error ->
            update { it.copy(error = error.message) }
        }
        
        update { it.copy(isGeneratingPreview = false) }
    }
    
    private fun update(transform: (DailyPageUiState) -> DailyPageUiState) {
        viewModel._uiState.update(transform)
    }
}
