package app.baby

import app.diary.ui2.SearchViewModel
import com.lorvera.solnodor.data.repository.getCurrentBabyId

/**
 * Tapping the entry that is already selected re-runs the search for the current baby when the
 * entry is [OperationState]; tapping another entry passes its index to [onSelect].
 */
class BabySelectAction(
    private val index: Int,
    private val selectedIndex: Int,
    private val item: AppIcon,
    private val viewModel: SearchViewModel,
    private val onSelect: (Int) -> Unit
) : () -> Unit {

    override fun invoke() {
        // Here selectedIndex holds the tapped entry's index and index holds the currently selected
        // one, because BabyListContent passes them in that order.
        if (index == selectedIndex) {
            if (item == HomeIcon.instance) {
                viewModel.hasPendingSearch = true
                viewModel.scheduleSearch(viewModel.currentBabyManager.getCurrentBabyId())
            }
        } else {
            onSelect(selectedIndex)
        }
    }
}
