/*
 * Moves one page of the day by offset slots while keeping text pages ahead of photo pages. It
 * returns unchanged if the page is missing or the target index is out of range. If the move would
 * break the text-before-photo order, it only sets an error message. Otherwise it swaps the two
 * pages, renumbers all positions from 1, and updates the state before saving the new id order; a
 * failed save reloads the pages.
 */
package app.diary.ui

import android.util.Log
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.update

class ReorderPagesCoroutine(
    private val viewModel: DailyPageDayViewModel,
    private val offset: Int,
    private val pageId: String,
) {
    suspend operator fun invoke() {
        val state = viewModel.uiState
        val list = state.value.pages.toMutableList()
        val currentIndex = list.indexOfFirst { it.id == pageId }
        if (currentIndex < 0) return
        val newIndex = currentIndex + offset
        if (newIndex < 0 || newIndex >= list.size) return

        val current = list[currentIndex]
        val target = list[newIndex]
        val currentHasText = isTextPage(current)
        val targetHasText = isTextPage(target)

        // A text page moving later onto a photo page is refused.
        if (currentHasText && !targetHasText && offset > 0) {
            state.update { it.copy(error = "文字页面必须放在前面，不能移动到照片之后") }
            return
        }
        // Photo page must not move before a text page
        if (!currentHasText && targetHasText && offset < 0) {
            state.update { it.copy(error = "照片页面不能移动到文字之前") }
            return
        }

        // Only the two entries swap, even when offset is above 1. For example, pages A, B, C with
        // offset 1 on A become B, A, C with positions 1, 2, 3.
        val tmp = list[currentIndex]
        list[currentIndex] = list[newIndex]
        list[newIndex] = tmp
        for (i in list.indices) {
            list[i] = list[i].copy(position = i + 1)
        }
        state.update { it.copy(pages = list) }

        val date = state.value.date
        val dateStr = date.format(DateTimeFormatter.ISO_LOCAL_DATE)
        val result = viewModel.pageRepository.reorderPages(dateStr, list.map { it.id })
        // The optimistic state stays unless saving fails, in which case a reload replaces it.
        result.onFailure { error ->
            Log.e("DailyPageDayViewModel", "Failed to reorder: ${error.message}")
            viewModel.loadDailyPages()
        }
    }
}

/** A text page is one whose JSON holds the "tr" (text records) key: DailyPageTranslationUtil's hasTranslation. */
private fun isTextPage(page: com.lorvera.solnodor.data.remote.dto.DailyPageDetailDto): Boolean = page.hasTranslation()
