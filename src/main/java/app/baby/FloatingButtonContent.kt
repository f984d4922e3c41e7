package app.baby

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.diary.ui.PageLayoutAction
import app.diary.ui2.HomeUiState
import app.diary.ui2.HomeViewModel
import app.recorder.DispatchLambda

/**
 * The home screen's [+] button, shown on the first tab only. A tap asks for a baby first when there
 * is none (the no-baby dialog), opens the photo import in fast photo mode, else the record-type
 * sheet; a long press switches fast photo mode (DispatchLambda 23 saves it and shows the message).
 */
@Suppress("UNCHECKED_CAST")
class FloatingButtonContent(
    private val selectedIndex: Int,
    private val quickAddMode: Boolean,
    private val viewModel: HomeViewModel,
    private val onShowMessage: (String, Any?) -> Unit,
    private val uiState: MutableState<HomeUiState>,
    private val onDialogEvent: (Boolean) -> Unit,
    private val navController: NavHostController,
    private val sheetVisible: MutableState<Boolean>,
) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = { this@FloatingButtonContent.invoke() }

    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, changed or 1)
    }

    @JvmName("content")
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke() {
        if (selectedIndex != 0) return
        // The first commit's click (PageLayoutAction variant 1): no baby yet asks for one, fast photo mode opens the
        // photo import, else the record-type sheet.
        val onClick = PageLayoutAction(onDialogEvent, quickAddMode, navController, uiState, sheetVisible) as () -> Unit
        val onToggleMode = remember(viewModel, onShowMessage) { DispatchLambda(viewModel, onShowMessage as Any?, 23) }
        FloatingActionButton(onClick = onClick) {
            Box(
                modifier = Modifier
                    .size(56.dp)
                    .combinedClickable(onLongClick = { onToggleMode(!quickAddMode) }, onClick = onClick),
                contentAlignment = Alignment.Center,
            ) {
                Icon(imageVector = Icons.Filled.Add, contentDescription = "添加记录")
            }
        }
    }
}
