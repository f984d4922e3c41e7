/*
 * Starts a DailyPageLoadJob for the date range in viewModelScope and returns without waiting, so
 * the load follows the ViewModel's lifetime, not the caller's scope.
 */
package app.diary.ui

import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DateRangeLoader(
    private val viewModel: BookEditViewModel,
    private val startDate: LocalDate,
    private val endDate: LocalDate
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.viewModelScope.launch { DailyPageLoadJob(viewModel, startDate, endDate)() }
    }
}
