package app.viewmodel

import app.diary.ui2.HomeViewModel
import kotlinx.coroutines.flow.update

/**
 * A callback bound to the home view model; kind 3 is the record-type settings' "show infant
 * records" switch (RecordListScreen): the choice is saved for the current baby and shown at once.
 */
class ViewModelCallback(
    private val viewModel: HomeViewModel,
    private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        val babyId = viewModel.uiState.value.currentBabyId
        viewModel.recordPanelPreferences.setShowInfantRecords(babyId, show)
        viewModel.summaryState.update { it.copy(showInfantRecords = show) }
    }
}
