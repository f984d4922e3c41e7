package prompt

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.diary.ui2.TimelineViewModel2
import androidx.hilt.navigation.compose.hiltViewModel
import app.mediaviewer.MediaViewerScreen
import app.mediaviewer.RecordIdCallback
import app.mediaviewer.RecordViewModel
import app.viewmodel.RecordUiState

/**
 * The home screen's media viewer as DiaryComposeContent (case 10) calls it with the composer: the tree's
 * [MediaViewerScreen] (R8 form: onBack, nav state and list view model, null for their defaults). Its close
 * hands the record last viewed (RecordIdCallback 0, over the screen's RecordViewModel) to [onBack], whose reader
 * (DispatchLambda kind 16) selects it and then closes the viewer; the screen's own back reports only whether
 * something changed.
 */
object PromptScreen {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun panel(onBack: (Any?) -> Unit, state: RecordUiState?, viewModelState: TimelineViewModel2?, composer: Composer, changed: Int) {
        val screen: @Composable () -> Unit = {
            // The close hands the record last viewed to onBack (the first commit's RecordIdCallback 0).
            val viewModel: RecordViewModel = hiltViewModel()
            val close = { _: Boolean -> RecordIdCallback(viewModel, onBack, 0).invoke(); Unit }
            when {
                state == null && viewModelState == null -> MediaViewerScreen(close)
                viewModelState == null -> MediaViewerScreen(close, state!!)
                state == null -> MediaViewerScreen(close, viewModelState = viewModelState)
                else -> MediaViewerScreen(close, state, viewModelState)
            }
        }
        (screen as (Composer, Int) -> Unit)(composer, 0)
    }
}
