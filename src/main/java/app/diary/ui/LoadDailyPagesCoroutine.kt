/*
 * Loads the last year of daily pages into the dashboard state. It first marks loading and clears
 * the old error, then fetches from the repository. It then writes either the pages or the error
 * message, and both outcomes end with isLoading false.
 */
package app.diary.ui

import java.time.LocalDate

class LoadDailyPagesCoroutine(
    private val viewModel: DailyPageViewModel2,
) {
    suspend fun run(): Unit {
        var oldVal: DailyPageDashboardUiState
        do { oldVal = viewModel.mutableUiState.value } while (!viewModel.mutableUiState.compareAndSet(oldVal, oldVal.copy(isLoading = true, error = null)))
        val endDate = LocalDate.now()
        val startDate = LocalDate.now().minusYears(1)
        val result = viewModel.repository.getDailyPages(startDate, endDate)
        if (result.isSuccess) {
            val data = result.getOrThrow()
            var oldVal2: DailyPageDashboardUiState
            do { oldVal2 = viewModel.mutableUiState.value } while (!viewModel.mutableUiState.compareAndSet(oldVal2, oldVal2.copy(
                pages = data,
                isLoading = false,
            ))) }
        // On failure the earlier pages stay in place, and a null exception message leaves error
        // null.
        result.exceptionOrNull()?.let { e ->
            var oldVal3: DailyPageDashboardUiState
            do { oldVal3 = viewModel.mutableUiState.value } while (!viewModel.mutableUiState.compareAndSet(oldVal3, oldVal3.copy(
                isLoading = false,
                error = e.message,
            ))) }
    }
}
