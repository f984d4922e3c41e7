/*
 * Supplies the record type picker as bottom sheet content, wiring picker selections, the audio
 * hint and the alert trigger to the sheet's view models and states. The three-argument invoke
 * forwards to the composable one, which reads the current HomeUiState and builds the callbacks
 * that RecordTypeScreen receives.
 */
package app.baby

import androidx.compose.material3.SheetState
import S.*
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import app.archive.BooleanStateSetter
import app.archive.RecordTypeScreen
import app.diary.ui2.DiaryActionDispatcher
import app.diary.ui2.HomeUiState
import app.diary.ui2.HomeViewModel
import app.diary.ui2.SummaryViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Bottom sheet content showing the record type picker.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class ModalSheetContent(
    val scope: CoroutineScope,
    val store: SheetState,
    val navigator: NavController,
    val uiState: HomeViewModel,
    val onDismiss: (Boolean) -> Unit,
    val actions: SummaryViewModel,
    val sheetVisible: Boolean,
    val sheetState: MutableState<HomeUiState>,
    val pendingState: MutableState<Boolean>,
    val flagState: MutableState<Boolean>,
    val alertState: MutableState<Boolean>,
) : (ColumnScope, Composer, Int) -> Unit {
    // RecordListScreen hands this object to ModalBottomSheet as its content, called as (ColumnScope, Composer, Int).
    private val content: @Composable (ColumnScope) -> Unit = { this@ModalSheetContent.invoke(it) }

    /**
     * Passes the composable lambda through uncheckedContent as the three-argument function type,
     * then calls that with the lowest bit of changed set.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) =
        S.uncheckedContent<(ColumnScope, Composer, Int) -> Unit>(content)(columnScope, composer, changed or 1)

    @JvmName("content")
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // Reading sheetState.value here makes this content recompose whenever the HomeUiState
        // changes.
        val showAudioHint = sheetState.value.showAudioHint
        // This is a mode-0 PickerScreenLambda. pendingState and flagState are not keys, so a new
        // one is built only when one of the six keyed values changes.
        val onAddRecord = remember(scope, store, navigator, uiState, onDismiss, actions) {
            PickerScreenLambda(scope, navigator, uiState, onDismiss, actions, pendingState, store, flagState)
        }
        val actionsProvider = remember(uiState) { DiaryActionDispatcher(uiState, 10) }
        // With no keys, the setter is built once and keeps the first alertState it saw.
        val onAlert = remember { BooleanStateSetter(9, alertState) }
        RecordTypeScreen(
            onAddRecord,
            null,
            sheetVisible,
            showAudioHint,
            actionsProvider,
            onAlert as () -> Unit
        )
    }
}
