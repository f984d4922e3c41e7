/*
 * Loads the photos for one day and the record ids that the day's other pages already use, stores
 * both in state, refreshes the unassigned photos and then replays any pending submit. The current
 * page id decides which page is left out of the used set and whether a new position is set.
 */
package app.diary.ui

import com.lorvera.solnodor.data.local.entity.isUsable
import kotlinx.coroutines.flow.update
import java.time.LocalDate

internal suspend fun DailyPageStateHolder.loadDayPage(date: LocalDate) {
    // Only usable records of type 1 or 18 become available photos.
    val photos = recordRepository
        .getRecordsByDate(date)
        .filter { record ->
            (record.recordTypeId == 1 || record.recordTypeId == 18) && record.isUsable()
        }
    val excludedPageId = state.value.currentPageId
    val dayPages = dailyPageRepository.getDailyPagesByDate(date.toString())
        .getOrDefault(emptyList())
    // Ids come from each other page's comma-separated recordIds, and pieces that are not numbers
    // are dropped: "3, x,5" gives 3 and 5.
    val excludedRecordIds = dayPages
        .filter { page -> page.id != excludedPageId }
        .flatMap { page ->
            page.recordIds
                ?.split(",")
                ?.mapNotNull { id -> id.trim().toLongOrNull() }
                .orEmpty()
        }
        .toSet()
    // A new page keeps a current position above 1; otherwise it goes after the existing pages, so
    // three pages give position 4.
    val position = if (excludedPageId == null) {
        if (state.value.currentPosition > 1) state.value.currentPosition else dayPages.size + 1
    } else {
        state.value.currentPosition
    }
    state.update {
        it.copy(
            availablePhotos = photos,
            otherPagesUsedIds = excludedRecordIds,
        )
    }
    // Only a new page gets its position written; an existing page keeps the one already in state.
    if (excludedPageId == null) {
        state.update { it.copy(currentPosition = position) }
    }
    refreshUnassignedPhotos()
    pendingSubmit?.let { pending ->
        submitPage(
            pending.pageId,
            pending.layoutId,
            pending.contentJson,
            pending.position,
        )
    }
}
