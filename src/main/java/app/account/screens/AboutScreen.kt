/*
 * Draws the about screen from AboutViewModel's state flow plus three pieces of local state: a tap
 * counter and two flags. The version text's click handler receives the counter and the migration
 * flag, and the migration button appears only once that flag is true. The button opens a
 * confirmation dialog whose confirm handler is given the view model. isMigrating and
 * migrationMessage from the state then drive the progress indicator and the result text.
 */
package app.account.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.login2.LoginViewModelAction
import com.lorvera.solnodor.R

/**
 * The about route: app name and version, the privacy policy and terms (opened through
 * [navigateBack], the route table's (url, title) page opener), and the manual re-run of the data
 * migration, shown after five taps on the version (LoginViewModelAction kinds 2 and 3).
 * [actions] is the route table's back action.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AboutScreen(
    actions: () -> Unit,
    navigateBack: (Any?, Any?) -> Unit,
    modifier: Modifier? = null,
    viewModel: AboutViewModel = hiltViewModel(),
) {
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    // Looked up once per composition lifetime. A failed lookup or a null versionName yields an
    // empty string, so the line reads just "版本 ".
    val versionName = remember {
        runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull() ?: ""
    }
    // Held with remember rather than rememberSaveable, so the count and both flags are lost when
    // the activity is recreated.
    val tapCount = remember { mutableIntStateOf(0) }
    val showMigration = remember { mutableStateOf(false) }
    val showConfirm = remember { mutableStateOf(false) }

    Scaffold(
        modifier = modifier ?: Modifier,
        topBar = {
            TopAppBar(
                title = { Text("关于") },
                navigationIcon = {
                    IconButton(onClick = actions) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回")
                    }
                },
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier.padding(padding).fillMaxSize().padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineSmall)
            // The click handler is LoginViewModelAction kind 3, given the counter and the
            // migration flag. Nothing else in this screen sets showMigration.
            Text(
                "版本 $versionName",
                modifier = Modifier.clickable(onClick = LoginViewModelAction(tapCount, showMigration, 3)),
            )
            // navigateBack is called with the page address first and its title second.
            TextButton(onClick = { navigateBack(PRIVACY_URL, "隐私政策") }) { Text("隐私政策") }
            TextButton(onClick = { navigateBack(SERVICE_TERMS_URL, "用户协议") }) { Text("用户协议") }
            if (showMigration.value) {
                // Disabled while a migration runs, so it cannot be started twice.
                Button(onClick = { showConfirm.value = true }, enabled = !state.isMigrating) {
                    Text("重置并迁移数据")
                }
            }
            if (state.isMigrating) {
                CircularProgressIndicator()
                Text("正在迁移数据")
            }
            // The message stays on screen for as long as the state holds it, including after the
            // migration ends.
            state.migrationMessage?.let { Text(it) }
        }
    }

    if (showConfirm.value) {
        AlertDialog(
            onDismissRequest = { showConfirm.value = false },
            confirmButton = {
                TextButton(onClick = LoginViewModelAction(viewModel, showConfirm, 2)) { Text("确定") }
            },
            dismissButton = { TextButton(onClick = { showConfirm.value = false }) { Text("取消") } },
            title = { Text("重置并迁移数据") },
            text = { Text("确定要重置迁移状态并重新运行数据迁移吗？这将尝试从旧数据库重新导入数据。") },
        )
    }
}

/**
 * Both addresses are passed as the first argument of navigateBack by the two TextButtons above.
 */
private const val PRIVACY_URL = "http://www.babyjournal.example/privacy.html"
private const val SERVICE_TERMS_URL = "http://www.babyjournal.example/service_term.html"
