/*
 * Saves a day's text-only page, whose content JSON lists record ids under "tr", by sending one
 * batch update for the date. The text page is placed at position 1, and if the day has none yet,
 * every existing page is moved one position down in the same batch. On success, previews are
 * regenerated and pages reloaded; any failure clears loading and sets an error message.
 */
package app.diary.ui

import app.diary.ui.DailyPageDayViewModel as DailyPageController
import com.lorvera.solnodor.data.remote.dto.DailyPageDetailDto
import kotlinx.coroutines.flow.update
import org.json.JSONArray
import org.json.JSONObject

internal suspend fun DailyPageController.saveTextOnlyPage(
    dayPages: List<DailyPageDetailDto>,
    recordIds: List<Long>,
    dateStr: String?,
) {
    _uiState.update { it.copy(isLoading = true) }
    try {
        val contentObj = JSONObject().apply {
            put("tr", JSONArray(recordIds))
        }
        val contentStr = contentObj.toString()

        // Only the first page with layout text_only is reused, and its id is attached to the batch
        // entry.
        val existingTextOnly = dayPages.find { it.layoutId == "text_only" }
        
        val allUpdates = mutableListOf<Map<String, Any?>>()
        var textOnlyPos = 1

        // 1. 预留文字页
        val textOnlyPage = mutableMapOf<String, Any?>(
            "position" to textOnlyPos,
            "layout_id" to "text_only",
            "content_json" to contentStr,
            "record_ids" to recordIds.joinToString(",")
        )
        if (existingTextOnly != null) {
            textOnlyPage["id"] = existingTextOnly.id
        }
        allUpdates.add(textOnlyPage)

        // 2. 如果是新创建，将旧页面顺延
        if (existingTextOnly == null) {
            // A missing position counts as 0, so pages at 1 and 2 move to 2 and 3.
            dayPages.forEach { p ->
                val nextPos = (p.position ?: 0) + 1
                allUpdates.add(
                    mapOf(
                        "id" to p.id,
                        "position" to nextPos,
                        "layout_id" to (p.layoutId ?: ""),
                        "content_json" to (p.contentJson ?: "{}"),
                        "record_ids" to (p.recordIds ?: "")
                    )
                )
            }
        }

        // A null dateStr throws here, and the catch below reports it as a save failure.
        pageRepository.batchUpdateDailyPages(dateStr!!, allUpdates).fold(
            onSuccess = {
                // 刷新预览图
                pageRepository.generatePreviewsByDate(dateStr, force = false)
                loadDailyPages()
            },
            onFailure = { e ->
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        error = "保存文字页面失败: ${e.message}"
                    )
                }
            }
        )
    } catch (e: Exception) {
        _uiState.update { it.copy(isLoading = false, error = "保存文字页面失败: ${e.message}") }
    }
}
