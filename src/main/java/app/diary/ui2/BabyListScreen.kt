package app.diary.ui2

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Edit
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewModelScope
import S.uncheckedContent
import com.lorvera.solnodor.data.local.entity.BabyEntity
import kotlinx.coroutines.launch

/**
 * The baby_list route: every baby, the current one checked. A tap makes another baby current and leaves
 * through [navigateToEditBook]; the edit icon opens the baby's profile ([navigateToBack] with its
 * id); the add icon creates a baby ([navigateNewBook]). [actions] is the route table's back action.
 * The view model's messages (e.g. the current baby cannot be deleted) show as toasts. Babies the server no
 * longer lists (loadData's orphanedBabies) head the list in the first commit's conflict card (DiaryEntryContent
 * 1): 删除本地 deletes one, 恢复到服务器 asks 恢复宝宝数据 (ComposeLambdaKeysC 8, 6, 7), whose 确认恢复 restores it.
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
    LaunchedEffect(viewModel) {
        viewModel.events.collect { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
    }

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
            items(uiState.babies.map { it.baby }, key = { it.id }) { baby ->
                ListItem(
                    headlineContent = { Text(baby.name) },
                    supportingContent = baby.birth?.let { birth -> { Text(birth.toString()) } },
                    leadingContent = if (baby.id == currentBabyId) {
                        { Icon(Icons.Filled.Check, contentDescription = "当前宝宝") }
                    } else {
                        null
                    },
                    trailingContent = {
                        IconButton(onClick = { navigateToBack(baby.id) }) {
                            Icon(Icons.Filled.Edit, contentDescription = "编辑")
                        }
                    },
                    modifier = Modifier.clickable {
                        if (baby.id != currentBabyId) viewModel.selectBaby(baby)
                        navigateToEditBook()
                    },
                )
                HorizontalDivider()
            }
        }
    }
    restoring.value?.let { baby ->
        AlertDialog(
            onDismissRequest = { restoring.value = null },
            title = ComposeLambdaKeysC.key8 as @Composable () -> Unit,
            confirmButton = {
                TextButton(
                    onClick = { restoring.value = null; viewModel.viewModelScope.launch { viewModel.restoreBabySuspend(baby) } },
                    content = uncheckedContent<@Composable RowScope.() -> Unit>(ComposeLambdaKeysC.key6),
                )
            },
            dismissButton = { TextButton(onClick = { restoring.value = null }, content = uncheckedContent<@Composable RowScope.() -> Unit>(ComposeLambdaKeysC.key7)) },
        )
    }
}
