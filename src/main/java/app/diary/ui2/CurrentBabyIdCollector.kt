package app.diary.ui2

/**
 * Collects the current-baby id flow and loads that baby's data for each non-null id; null ids are
 * skipped.
 */
class CurrentBabyIdCollector(private val viewModel: HomeViewModel2) {
    suspend operator fun invoke() {
            viewModel.currentBabyManager.currentBabyIdFlow.collect { id ->
                if (id != null) {
                    viewModel.loadBabyData(id)
                }
            }
    }
}
