package prompt

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.diary.ui2.TimelineViewModel2
import app.mediaviewer.MediaViewerScreen
import app.viewmodel.RecordUiState

/**
 * The home screen's media viewer as DiaryComposeContent (case 10) calls it with the composer: the tree's
 * [MediaViewerScreen] (R8 form: onBack, nav state and list view model, null for their defaults). Its close
 * hands on null to [onBack], whose reader (DispatchLambda kind 16) takes a record id to select and then
 * closes the viewer; the screen's own back reports only whether something changed.
 */
object PromptScreen {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun panel(onBack: (Any?) -> Unit, state: RecordUiState?, viewModelState: TimelineViewModel2?, composer: Composer, changed: Int) {
        val screen: @Composable () -> Unit = {
            when {
                state == null && viewModelState == null -> MediaViewerScreen({ onBack(null) })
                viewModelState == null -> MediaViewerScreen({ onBack(null) }, state!!)
                state == null -> MediaViewerScreen({ onBack(null) }, viewModelState = viewModelState)
                else -> MediaViewerScreen({ onBack(null) }, state, viewModelState)
            }
        }
        (screen as (Composer, Int) -> Unit)(composer, 0)
    }
}
