/*
 * Builds the test data page and runs it inside a composer supplied by the caller, since
 * TestDataScreen itself is a plain function, not a composable. The inner content reads the view
 * model's uiState and shows the four counts with any status message. It offers generate, VIP
 * level, clear-test and clear-all buttons, each wired to a TestDataActionHandler built from the
 * view model and one TestDataAction. Every button is disabled while isLoading is true, so no
 * second action can start from this page until the running one resets the flag.
 */
package app.testdata

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.recorder.ActionRunner

/**
 * The test_data_manager route's screen as ComposableRouteLambda calls it, with the composer it is
 * given: the test data counts, generate / clear buttons and the locally stored VIP level, each
 * through TestDataActionHandler; [owner] goes back. A null view model takes the route's own.
 */
fun TestDataScreen(owner: ActionRunner?, viewModel: TestDataViewModel?, composer: Composer, changed: Int) {
    // A null owner leaves the back arrow with an empty action. A null view model is resolved
    // through hiltViewModel inside the content, where a composition is available.
    val content: @Composable () -> Unit = { TestDataManagerContent(owner ?: {}, viewModel ?: hiltViewModel()) }
    // The content lambda is invoked directly with the caller's composer, with the lowest bit of
    // changed set.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed or 1)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TestDataManagerContent(onBack: () -> Unit, viewModel: TestDataViewModel) {
    // Each new uiState value recomposes the whole page.
    val state by viewModel.uiState.collectAsState()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("测试数据管理") },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") } },
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Card(modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.padding(16.dp)) {
                    Text("记录总数: " + state.totalRecords)
                    Text("测试宝宝: " + state.testBabies)
                    Text("测试记录: " + state.testRecords)
                    Text("测试关系: " + state.testRecordships)
                    // An empty statusMessage hides this line; seedBabies fills it with its
                    // progress and completion texts.
                    if (state.statusMessage.isNotEmpty()) Text(state.statusMessage, color = MaterialTheme.colorScheme.primary)
                }
            }
            Button(
                onClick = TestDataActionHandler(viewModel, TestDataAction.SeedBabies),
                modifier = Modifier.fillMaxWidth(),
                enabled = !state.isLoading,
            ) { Text("生成测试数据") }
            Card(modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    // The current level is shown as its raw number, so a level other than 0, 1, 5
                    // or 6 still appears here even though no button is highlighted.
                    Text("VIP等级设置 (当前: " + state.currentVipLevel + ")", style = MaterialTheme.typography.titleSmall)
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Each pair is a stored level and its label. For example, tapping SVIP
                        // passes 5L to SetRange; once setRange sets currentVipLevel to 5, that
                        // button turns primary while the other three stay secondary.
                        listOf(0L to "普通", 1L to "VIP", 5L to "SVIP", 6L to "至尊").forEach { (level, label) ->
                            Button(
                                onClick = TestDataActionHandler(viewModel, TestDataAction.SetRange(level)),
                                modifier = Modifier.weight(1f),
                                enabled = !state.isLoading,
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = if (state.currentVipLevel == level) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.secondary
                                ),
                            ) { Text(label) }
                        }
                    }
                }
            }
            OutlinedButton(
                onClick = TestDataActionHandler(viewModel, TestDataAction.ClearTestData),
                modifier = Modifier.fillMaxWidth(),
                enabled = !state.isLoading,
            ) { Text("清空测试数据") }
            // Clear-all is drawn in the error colour, unlike the outlined clear-test button above
            // it.
            Button(
                onClick = TestDataActionHandler(viewModel, TestDataAction.ClearAllData),
                modifier = Modifier.fillMaxWidth(),
                enabled = !state.isLoading,
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error),
            ) { Text("清空全部数据") }
            // The error text comes last, under every button. It stays until an action resets
            // errorMessage, as seedBabies does when it starts.
            state.errorMessage?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        }
    }
}
