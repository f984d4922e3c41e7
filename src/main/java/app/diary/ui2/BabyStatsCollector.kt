package app.diary.ui2

import com.lorvera.solnodor.data.local.entity.BabyEntity
import com.lorvera.solnodor.data.repository.getCurrentBabyId

class BabyStatsCollector(private val viewModel: HomeViewModel2) {
    suspend fun run(babies: List<BabyEntity>) {
        val currentId = viewModel.currentBabyManager.getCurrentBabyId()
        // An unset id (0) or a nonzero id missing from the list is replaced with the first baby.
        if (babies.isNotEmpty() && (currentId == 0L || babies.none { it.id == currentId })) {
            // Select the first baby when no current baby is set yet or it no longer exists
            babies.firstOrNull()?.id?.let {
                if (currentId == 0L || babies.none { b -> b.id == currentId }) {
                    viewModel.currentBabyManager.setCurrentBabyId(it)
                }
            }
        }
        // Each baby costs three repository queries, run one after another.
        val list = babies.sortedWith(SortComparator(0)).map { baby ->
            val count = viewModel.recordRepository.getRecordCount(baby.id)
            val backupStats = viewModel.recordRepository.getBackupStats(baby.id)
            val counts = viewModel.recordRepository.getRecordCountsByType(baby.id)
            BabyWithCount(baby, count, counts, backupStats)
        }
        // Clears the isLoading flag that ObserveBabiesJob sets before collecting.
        viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
            babies = list,
            currentBabyId = viewModel.currentBabyId.value,
            isLoading = false
        )
    }
}
