/*
 * Fetches one daily page and submits its layout, content and position, passing a null layout or
 * content on as an empty string; on failure it stores the error message in state.
 */
package app.diary.ui

import kotlinx.coroutines.flow.update

internal suspend fun DailyPageStateHolder.loadDailyPage(pageId: String) {
    dailyPageRepository.getDailyPage(pageId)
        .onSuccess { p -> submitPage(pageId, p.layoutId ?: "", p.contentJson ?: "", p.position) }
        .onFailure { e -> state.update { it.copy(error = e.message) } }
}
