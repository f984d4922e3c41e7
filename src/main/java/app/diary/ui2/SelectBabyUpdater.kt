/*
 * Syncs the summary state with the baby whose id matches, and returns that baby with the id in the
 * Pair shape that handleBabySelection takes.
 */
package app.diary.ui2

import app.media.AgeFormatter
import com.lorvera.solnodor.data.local.entity.BabyEntity
import kotlinx.coroutines.flow.update

class SelectBabyUpdater(private val viewModel: HomeViewModel) {
    suspend fun updateSelectBabyAndSyncProperRow(
        babies: List<BabyEntity>,
        id: Long
    ): Pair<BabyEntity?, Long> {
        val baby = babies.find { it.id == id }
        // An unknown id while babies exist asks the manager to pick a default, and leaves the
        // summary state untouched.
        if (baby == null && babies.isNotEmpty()) {
            viewModel.currentBabyManager.selectDefaultBabyIfNone(babies)
            return Pair(null, id)
        }
        if (baby != null) {
            val age = baby.birth?.let { it2 ->
                AgeFormatter.formatAge(it2, java.time.LocalDate.now()) ?: ""
            } ?: ""
            viewModel.summaryState.update { it.copy(babyName = baby.name, babyBirth = baby.birth, babyAge = age, currentBabyId = baby.id) }
            // Whole years since birth; with no birth date the count is 0, so the baby counts as an
            // infant. For example, 2 years 11 months gives 2, which is an infant.
            val years = baby.birth?.let { it2 ->
                java.time.Period.between(it2, java.time.LocalDate.now()).years
            } ?: 0
            val isInfant = years < 3
            val withRow = viewModel.recordPanelPreferences.shouldShowInfantRecords(baby.id, isInfant)
            viewModel.summaryState.update { it.copy(showInfantRecords = withRow) }
        } else {
            // Reached only when the list is empty: fixed default name and age text, with id 0.
            viewModel.summaryState.update { it.copy(babyName = "宝宝", babyAge = "设置宝宝", currentBabyId = 0) }
        }
        return Pair(baby, id)
    }
}
