/*
 * Runs DayRecordsLoader for one baby and date in viewModelScope, which cancels it when the view
 * model is cleared.
 */
package app.diary.ui2

import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import kotlinx.coroutines.launch

fun launchDailySummary(viewModel: TimelineViewModel, babyId: Long, date: LocalDate) {
    viewModel.viewModelScope.launch { DayRecordsLoader(viewModel, date, babyId).load(this) }
}
