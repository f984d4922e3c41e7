package app.account.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The settings route: 账号, 备份恢复, the tool 批量修改照片日期 and 关于我们, each opened through
 * [navigateToEdit] with its route. [actions] is the route table's back action.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsListScreen(
    actions: () -> Unit,
    navigateToEdit: (String) -> Unit,
    modifier: Modifier? = null,
) {
    Scaffold(
        modifier = modifier ?: Modifier,
        topBar = {
            TopAppBar(
                title = { Text("设置") },
                navigationIcon = {
                    IconButton(onClick = actions) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回")
                    }
                },
            )
        },
    ) { padding ->
        Column(modifier = Modifier.padding(padding).fillMaxSize()) {
            for ((title, route) in SETTINGS_ROWS) {
                ListItem(
                    headlineContent = { Text(title) },
                    modifier = Modifier.clickable { navigateToEdit(route) },
                )
                HorizontalDivider()
            }
        }
    }
}

private val SETTINGS_ROWS = listOf(
    "账号" to "account",
    "备份恢复" to "backup",
    "批量修改照片日期" to "bulk_date_edit",
    "关于我们" to "about",
)
