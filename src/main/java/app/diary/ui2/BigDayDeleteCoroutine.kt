/*
 * Deletes the big day stored on one date for whichever baby the home view model reports as
 * current.
 */
package app.diary.ui2

import java.time.LocalDate
import com.lorvera.solnodor.data.repository.getCurrentBabyId

class BigDayDeleteCoroutine(
    private val homeViewModel: HomeViewModel,
    private val date: LocalDate,
) {

    suspend fun run() {
        val currentBabyId = homeViewModel.currentBabyManager.getCurrentBabyId()
        homeViewModel.bigDayRepository.deleteBigDay(currentBabyId, date)
    }
}
