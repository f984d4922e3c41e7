/*
 * Each kind runs one action on the RecordViewModel when invoked. Several kinds share an action: 0,
 * 1, 6 and 7 dismiss the dialog; 2, 8 and 9 dismiss the notice; 4 and 5 restore media. Kind 10
 * saves the story text and kind 11 toggles the UI, while any other kind clears the message.
 */
package app.mediaviewer

import androidx.lifecycle.viewModelScope
import app.security.info.AppHelper
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ActionRunner(val viewModel: RecordViewModel, val kind: Int) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> viewModel.dismissDialog()
            1 -> viewModel.dismissDialog()
            2 -> viewModel.dismissNotice()
            3 -> viewModel.hideLoading()
            4 -> viewModel.restoreMedia()
            5 -> viewModel.restoreMedia()
            6 -> viewModel.dismissDialog()
            7 -> viewModel.dismissDialog()
            8 -> viewModel.dismissNotice()
            9 -> viewModel.dismissNotice()
            10 -> {
                val now = System.currentTimeMillis()
                // A tap less than 100 ms after the last accepted one is dropped: last 1000, now
                // 1080 gives 80, so nothing saves. lastTapTime lives in AppHelper, so the limit is
                // shared with its other users.
                if (now - AppHelper.lastTapTime > 100L) {
                    AppHelper.lastTapTime = now
                    viewModel.currentRecord()?.let { record ->
                        val text = viewModel.mutableState.value.storyText
                        viewModel.viewModelScope.launch { SaveStoryCoroutine(viewModel, record, text) }
                    }
                }
            }
            11 -> { viewModel.mutableState.update { state -> state.copy(showUi = !state.showUi) } }
            else -> viewModel.clearMessage()
        }
    }
}
