/*
 * Looks up orphaned babies and, only when any are found, puts them into the UI state; otherwise
 * the state is left unchanged.
 */
package app.diary.ui2

class OrphanedBabiesLoader(private val viewModel: HomeViewModel2) {
    suspend operator fun invoke() {
            val orphaned = viewModel.babyRepository.findOrphanedBabies()
            if (orphaned.isNotEmpty()) {
                orphaned.size
                orphaned.map { it.name }.toString()
                // Replaces the whole state value with a copy, so only the orphanedBabies field
                // changes.
                viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(orphanedBabies = orphaned)
            }
    }
}
