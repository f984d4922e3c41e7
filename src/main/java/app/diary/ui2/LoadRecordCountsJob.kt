/*
 * Takes one snapshot of all babies, sorts them with SortComparator(1) and publishes each with only
 * its total record count.
 */
package app.diary.ui2

import kotlinx.coroutines.flow.first

class LoadRecordCountsJob(private val viewModel: HomeViewModel2) {
    suspend fun run() {
        val babies = viewModel.babyRepository.getAllBabies().first()
        val list = babies.sortedWith(SortComparator(1)).map { baby ->
            val count = viewModel.recordRepository.getRecordCount(baby.id)
            // Type counts stay empty and backup stats null, unlike BabyStatsCollector's results.
            BabyWithCount(baby, count, emptyMap(), null)
        }
        viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(babies = list)
    }
}
