package app.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.diary.ui.AccountActionHandler
import app.feedback.CreateFeedbackAction
import app.feedback.FeedbackViewModel
import app.recorder.ActionRunner
import kotlinx.coroutines.launch

/**
 * The feedback route's screen as ComposableRouteLambda calls it, with the composer it is given: a
 * new feedback is written and sent (CreateFeedbackAction; the box empties once it is sent), below
 * it the user's feedbacks with their messages and the replies; [owner] goes back.
 */
fun SettingsScreen(owner: ActionRunner?, viewModel: FeedbackViewModel?, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { FeedbackContent(owner ?: {}, viewModel ?: hiltViewModel()) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed or 1)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun FeedbackContent(onBack: () -> Unit, viewModel: FeedbackViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    val text = remember { mutableStateOf("") }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("意见反馈") },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") } },
            )
        },
    ) { padding ->
        LazyColumn(
            modifier = Modifier.padding(padding),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            item {
                Column(modifier = Modifier.padding(16.dp)) {
                    if (state.isLoading || state.isSending) LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
                    OutlinedTextField(
                        value = text.value,
                        onValueChange = { text.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        placeholder = { Text("请描述您遇到的问题或建议") },
                        minLines = 3,
                    )
                    state.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                    Button(
                        onClick = {
                            val content = text.value.trim()
                            viewModel.viewModelScope.launch {
                                CreateFeedbackAction(viewModel, content, AccountActionHandler { text.value = "" })()
                            }
                        },
                        enabled = text.value.isNotBlank() && !state.isSending,
                        modifier = Modifier.padding(top = 8.dp),
                    ) { Text("提交反馈") }
                }
            }
            items(state.feedbacks, key = { it.id }) { feedback ->
                Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                    Column(modifier = Modifier.padding(16.dp)) {
                        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                            Text(if (feedback.status == "resolved") "已解决" else "处理中", color = MaterialTheme.colorScheme.primary)
                            Text(feedback.updatedAt?.take(16) ?: "", style = MaterialTheme.typography.labelSmall)
                        }
                        feedback.messages.forEach { message ->
                            Text(
                                (if (message.isAdmin) (message.adminName ?: "客服") + ": " else "") + message.content,
                                style = MaterialTheme.typography.bodyMedium,
                                color = if (message.isAdmin) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                                modifier = Modifier.padding(top = 8.dp),
                            )
                        }
                    }
                }
            }
        }
    }
}
