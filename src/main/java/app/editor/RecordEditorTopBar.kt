package app.editor

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import app.recorder.ActionRunner

/**
 * The record editor's top bar as the first commit builds it (DateRangeScreenLambda kind 1, out of the
 * build): the title is EditorScreenContent mode 0 (the record type and the baby's age), the back
 * button (ScreenContentLambda kind 18, out) goes through the screen's discard check, throttled, and
 * the actions are WarningBarContent (the save button); surface-variant half transparent, pinned.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RecordEditorTopBar(
    viewModel: RecordEditorViewModel,
    uiState: EditorUiState,
    onBack: () -> Unit,
    recordTypeId: Int,
    navController: NavController,
    actionRunner: ActionRunner,
) {
    val state = remember { mutableStateOf(uiState) }.apply { value = uiState }
    TopAppBar(
        title = { EditorScreenContent(viewModel, state, 0)() },
        navigationIcon = {
            val back = remember(onBack) { ThrottledAction(onBack, 2) }
            IconButton(onClick = { back.invoke() }) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回")
            }
        },
        actions = { WarningBarContent(viewModel, recordTypeId, navController, actionRunner, state)() },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f)),
        scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState()),
    )
}
