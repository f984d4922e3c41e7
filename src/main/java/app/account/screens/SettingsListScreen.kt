package app.account.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.ui.Modifier

/**
 * The settings route: 账号 and 备份恢复 opened through [navigateToEdit] with their routes, then the first
 * commit's cards: 显示设置 (the photo-grid columns) and 操作设置 (+ straight to the album) over the 我的
 * view model's state, 工具 (批量修改照片日期) and 其他 (关于我们). [actions] is the route table's back action.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsListScreen(
    actions: () -> Unit,
    navigateToEdit: (String) -> Unit,
    modifier: Modifier? = null,
) {
    val loginViewModel: LoginViewModel = hiltViewModel()
    // collectAsState's state is the MutableState produceState remembers; the cards read it as one.
    @Suppress("UNCHECKED_CAST")
    val uiState = loginViewModel.uiState.collectAsState() as MutableState<Any?>
    val cards = remember(loginViewModel, uiState, navigateToEdit) {
        listOf(
            SettingsCardContent(loginViewModel, uiState, 1), SettingsCardContent(loginViewModel, uiState, 3),
            ToolsSettingsContent(1, navigateToEdit), ToolsSettingsContent(3, navigateToEdit),
        )
    }
    Scaffold(
        modifier = modifier ?: Modifier,
        topBar = {
            // The first commit's title and back icon (AccountScreens 22, 23).
            TopAppBar(
                title = AccountScreens.SETTINGS_TITLE as @Composable () -> Unit,
                navigationIcon = { IconButton(onClick = actions, content = AccountScreens.SETTINGS_BACK_ICON as @Composable () -> Unit) },
            )
        },
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding).fillMaxSize()) {
            for ((title, route) in SETTINGS_ROWS) item {
                ListItem(
                    headlineContent = { Text(title) },
                    modifier = Modifier.clickable { navigateToEdit(route) },
                )
                HorizontalDivider()
            }
            @Suppress("UNCHECKED_CAST")
            for (card in cards) item(content = card as @Composable LazyItemScope.() -> Unit)
        }
    }
}

private val SETTINGS_ROWS = listOf(
    "账号" to "account",
    "备份恢复" to "backup",
)
