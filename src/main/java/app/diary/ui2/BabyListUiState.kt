/*
 * Holds the baby-list screen state: the babies with their counts, the selected baby id, a loading
 * flag, and orphaned babies.
 */
package app.diary.ui2

import com.lorvera.solnodor.data.local.entity.BabyEntity

data class BabyListUiState(
    val babies: List<BabyWithCount>,
    val currentBabyId: Long?,
    val isLoading: Boolean,
    val orphanedBabies: List<BabyEntity>
)
