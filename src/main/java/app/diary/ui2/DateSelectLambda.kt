/*
 * Adapts a date callback to HomeViewModel: kind 0 runs BigDayDeleteCoroutine for the date in
 * viewModelScope, and every other kind calls loadDaySummary.
 */
package app.diary.ui2

import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import kotlinx.coroutines.launch

class DateSelectLambda(private val viewModel: HomeViewModel, private val kind: Int) : Function1<LocalDate, Unit> {
    override fun invoke(date: LocalDate) {
        when (kind) {
            0 -> {
                viewModel.viewModelScope.launch {
                    BigDayDeleteCoroutine(viewModel, date).run()
                }
            }
            else -> {
                viewModel.loadDaySummary(date)
            }
        }
    }
}
