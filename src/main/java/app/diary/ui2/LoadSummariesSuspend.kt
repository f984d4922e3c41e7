package app.diary.ui2

import java.time.LocalDate
import kotlinx.coroutines.flow.update

suspend fun HomeViewModel.loadSummariesSuspend(babyId: Long, date: LocalDate) {
    val list = recordRepository.getSummariesForDate(babyId, date)
    // scrollToDate is set to the loaded date in the same atomic update as its summaries.
    summaryState.update { 
        it.copy(
            resolvingSummaries = list,
            scrollToDate = date
        )
    }
}
