/*
 * Saves a big-day note inside a coroutine. It first fetches the current baby id from the view
 * model's manager, then passes that id with the day and notes to the repository.
 */
package app.diary.ui2

import java.time.LocalDate
import com.lorvera.solnodor.data.repository.getCurrentBabyId
import kotlinx.coroutines.CoroutineScope

internal class SaveBigDayCoroutine(
    private val viewModel: HomeViewModel,
    private val day: LocalDate,
    private val notes: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val babyId = viewModel.currentBabyManager.getCurrentBabyId()
        viewModel.bigDayRepository.saveBigDay(babyId, day, notes)
    }
}
