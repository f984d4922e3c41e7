/*
 * Deletes one daily page from a day. It removes the page from the UI state first, then asks the
 * repository to delete it for the ISO-formatted date. On success it saves the remaining pages with
 * new positions; on failure it logs and stores an error message. Either way it then reloads the
 * day's pages.
 */
package app.diary.ui

import android.util.Log
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.update

class DeletePageCoroutine(
    private val viewModel: DailyPageDayViewModel,
    private val pageId: String,
) {
    suspend operator fun invoke() {
        val repository = viewModel.pageRepository
        val state = viewModel.uiState
        val date = state.value.date.format(DateTimeFormatter.ISO_LOCAL_DATE)
        val updatedPages = state.value.pages.filter { it.id != pageId }
        // The list changes before the delete call, and the reload at the end replaces it with
        // stored data, including when the delete failed.
        state.update { it.copy(pages = updatedPages) }

        val result = repository.deleteDailyPage(pageId, date)

        if (result.isSuccess) {
            // Renumber the remaining pages and store their new order
            val sortedPages = updatedPages.sortedBy { it.position }
            // For example, remaining positions 1, 3 and 4 become 1, 2 and 3. A null layout id or
            // record id is sent as an empty string, and null content is sent as "{}".
            val orders: List<Map<String, Any?>> = sortedPages.mapIndexed { index, dto ->
                mapOf(
                    "id" to dto.id,
                    "position" to index + 1,
                    "layout_id" to (dto.layoutId ?: ""),
                    "content_json" to (dto.contentJson ?: "{}"),
                    "record_ids" to (dto.recordIds ?: ""),
                )
            }
            if (orders.isNotEmpty()) {
                repository.batchUpdateDailyPages(date, orders)
            }
        }

        result.onFailure { error ->
            Log.e("DailyPageDayViewModel", "Failed to delete page $pageId: ${error.message}")
            state.update { it.copy(error = "删除失败: ${error.message}") }
        }
        viewModel.loadDailyPages()
    }
}
