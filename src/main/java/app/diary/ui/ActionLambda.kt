package app.diary.ui

import app.feedback.FeedbackViewModel
import com.lorvera.solnodor.data.remote.dto.FeedbackDto
import com.lorvera.solnodor.ui.model.DateGroup
import kotlinx.coroutines.flow.update

/**
 * Click callbacks remembered by list items, written from their callers; [kind] picks the action:
 * 9 (ItemContentRenderer's feedback row) selects that feedback in the view model's state, the one
 * FeedbackViewModel.refreshFeedback selects again after a reply; 11 (DateGroupItemContent's big-day
 * edit) hands the group's date (yyyy-MM-dd) to the edit callback.
 */
class ActionLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            9 -> (first as FeedbackViewModel).state.update { it.copy(selectedFeedback = second as FeedbackDto) }
            else -> (first as (String) -> Unit)((second as DateGroup).date.toString())
        }
    }
}
