package app.editor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.navigation.NavController
import app.recorder.ActionRunner

/**
 * The record editor bar's actions (DateRangeScreenLambda kind 1 builds it with the bar): the first
 * commit's save button (EditorScreenContent mode 1), whose save, once written, runs the screen's
 * action runner as the warnings card's 仍然保存 does. [recordTypeId] and [navController] are handed in
 * by the bar and not read here.
 */
class WarningBarContent(
    private val viewModel: RecordEditorViewModel,
    private val recordTypeId: Int,
    private val navController: NavController,
    private val actionRunner: ActionRunner,
    private val state: MutableState<EditorUiState>,
) {
    @Composable
    operator fun invoke() {
        SideEffect { viewModel.onBarSaved = { actionRunner() } }
        EditorScreenContent(viewModel, state, 1)()
    }
}
