package app.diary.ui2

import java.time.LocalDate
import kotlinx.coroutines.flow.update

suspend fun HomeViewModel.loadSummariesSuspend(babyId: Long, date: LocalDate) {
    val list = recordRepository.getSummariesForDate(babyId, date)
    // scrollToDate is set to the loaded date in the same atomic update as its summaries; the day is the one being
    // resolved (ActionRunner 24 deletes the others of resolvingDate).
    summaryState.update { 
        it.copy(
            resolvingDate = date,
            resolvingSummaries = list,
            scrollToDate = date
        )
    }
}
