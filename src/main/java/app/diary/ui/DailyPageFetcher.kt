/*
 * Looks up the page detail for one fixed date through the holder's repository, and returns null
 * when the lookup fails.
 */
package app.diary.ui

import com.lorvera.solnodor.data.remote.dto.DailyPageDetailDto

internal class DailyPageFetcher(
    private val holder: DailyPageStateHolder,
    private val date: String
) {
    suspend fun fetch(): DailyPageDetailDto? {
        return holder.dailyPageRepository.getDailyPage(date)
            .getOrNull()
    }
}
