package app.navigation

import app.diary.ui.DailyPageViewModel
import java.time.LocalDate
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Effect block of the daily_page_selection route keyed on its date: selects that date in the page
 * ViewModel. The third constructor argument is the completion slot of a coroutine block and is
 * passed as null.
 */
class DailyPageDateEffect(
    private val viewModel: DailyPageViewModel,
    private val date: LocalDate,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DateSelectionCoroutine.run(viewModel, date)
    }
}
