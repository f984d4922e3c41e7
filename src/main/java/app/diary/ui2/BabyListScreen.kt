package app.diary.ui2

import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Edit
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewModelScope
import S.uncheckedContent
import com.lorvera.solnodor.data.local.entity.BabyEntity
import kotlinx.coroutines.launch

/**
 * The baby_list route: every baby in the first commit's row (LazyBabyItem: name, record count, the current one
 * checked). A tap makes another baby current and leaves through [navigateToEditBook]; a long press asks 删除确认
 * (ActionButtonContent's 删除 / 取消), whose 删除 is deleteBabyAction, or for the current baby DeleteBlockedNotifier's
 * message; the edit icon opens the baby's profile ([navigateToBack] with its
 * id); the add icon creates a baby ([navigateNewBook]). [actions] is the route table's back action.
 * The view model's messages (e.g. the current baby cannot be deleted) show as toasts. Babies the server no
 * longer lists (loadData's orphanedBabies) head the list in the first commit's conflict card (DiaryEntryContent
 * 1): 删除本地 deletes one, 恢复到服务器 asks 恢复宝宝数据 (ComposeLambdaKeysC 8, 6, 7), whose 确认恢复 restores it; its body is BabyNameContent 1.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BabyListScreen(
    viewModel: HomeViewModel2,
    actions: () -> Unit,
    navigateNewBook: () -> Unit,
    navigateToBack: (Long) -> Unit,
    navigateToEditBook: () -> Unit,
) {
    val uiState by viewModel.uiState.collectAsState()
    val currentBabyId by viewModel.currentBabyId.collectAsState()
    val context = LocalContext.current
    val restoring = remember { mutableStateOf<BabyEntity?>(null) }
    // LazyBabyItem reads the current id from the list state at tap time; a long press fills babyToDelete.
    val listState = remember(uiState, currentBabyId) { mutableStateOf(uiState.copy(currentBabyId = currentBabyId)) }
    val babyToDelete = remember { mutableStateOf<Any?>(null) }
    val showDeleteDialog = remember { mutableStateOf<Boolean?>(null) }
    val showEditDialog = remember { mutableStateOf<Boolean?>(null) }
    LaunchedEffect(viewModel) {
        viewModel.events.collect { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
    }
    LaunchedEffect(uiState.babies.map { it.baby }) { LoadRecordCountsJob(viewModel).run() }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("宝宝列表") },
                navigationIcon = {
                    IconButton(onClick = actions) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回")
                    }
                },
                actions = {
                    IconButton(onClick = navigateNewBook) {
                        Icon(Icons.Filled.Add, contentDescription = "添加宝宝")
                    }
                },
            )
        },
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding).fillMaxSize()) {
            if (uiState.orphanedBabies.isNotEmpty()) item {
                DiaryEntryContent(remember(uiState) { mutableStateOf(uiState) }, viewModel, restoring, 1).invoke(this)
            }
            items(uiState.babies.size, key = { uiState.babies[it].baby.id }) { index ->
                val baby = uiState.babies[index].baby
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Box(Modifier.weight(1f)) {
                        LazyBabyItem(index, uiState.babies, listState, viewModel, { navigateToEditBook() }, babyToDelete, showDeleteDialog, showEditDialog)
                    }
                    IconButton(onClick = { navigateToBack(baby.id) }) {
                        Icon(Icons.Filled.Edit, contentDescription = "编辑")
                    }
                }
                HorizontalDivider()
            }
        }
    }
    restoring.value?.let { baby ->
        AlertDialog(
            onDismissRequest = { restoring.value = null },
            title = ComposeLambdaKeysC.key8 as @Composable () -> Unit,
            text = BabyNameContent(baby, 1) as @Composable () -> Unit,
            confirmButton = {
                TextButton(
                    onClick = { restoring.value = null; viewModel.viewModelScope.launch { viewModel.restoreBabySuspend(baby) } },
                    content = uncheckedContent<@Composable RowScope.() -> Unit>(ComposeLambdaKeysC.key6),
                )
            },
            dismissButton = { TextButton(onClick = { restoring.value = null }, content = uncheckedContent<@Composable RowScope.() -> Unit>(ComposeLambdaKeysC.key7)) },
        )
    }
    (babyToDelete.value as BabyEntity?)?.takeIf { showDeleteDialog.value == true }?.let { baby ->
        AlertDialog(
            onDismissRequest = { showDeleteDialog.value = false },
            title = ComposeLambdaKeysB.key6 as @Composable () -> Unit,
            text = BabyNameContent(baby, 0) as @Composable () -> Unit,
            confirmButton = {
                TextButton(onClick = {
                    showDeleteDialog.value = false
                    if (baby.id == currentBabyId) viewModel.viewModelScope.launch { DeleteBlockedNotifier(viewModel)() }
                    else deleteBabyAction(viewModel, baby, babyToDelete as MutableState<BabyEntity?>)()
                }) { with(ActionButtonContent.deleteButton) { invoke() } }
            },
            dismissButton = { TextButton(onClick = { showDeleteDialog.value = false }) { with(ActionButtonContent.cancelButton) { invoke() } } },
        )
    }
}
