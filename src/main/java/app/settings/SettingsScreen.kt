/*
 * Shows the feedback screen: a box for writing new feedback above the user's feedback list, or,
 * once a feedback is selected in the state, that feedback's message thread with a reply box. Both
 * views read the same FeedbackViewModel state flow. Sending runs CreateFeedbackAction or
 * ReplyFeedbackAction in the ViewModel's scope. While isSending is true, both send buttons are
 * disabled.
 */
package app.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.diary.ui.AccountActionHandler
import app.diary.ui.ItemContentRenderer
import app.feedback.CreateFeedbackAction
import app.feedback.FeedbackViewModel
import app.feedback.ReplyFeedbackAction
import app.recorder.ActionRunner
import app.solnodor.core.CoroutineDispatcherHolder
import app.solnodor.ui.MultiActionCallback
import app.ui.diary2.FeedbackScreenContent
import com.lorvera.solnodor.data.remote.dto.FeedbackDto
import kotlinx.coroutines.launch

/**
 * The feedback route's screen as ComposableRouteLambda calls it, with the composer it is given: a
 * new feedback is written and sent (CreateFeedbackAction; the box empties once it is sent), below
 * it the user's feedbacks with their messages and the replies; [owner] goes back.
 */
fun SettingsScreen(owner: ActionRunner?, viewModel: FeedbackViewModel?, composer: Composer, changed: Int) {
    // With no owner the back button does nothing, and with no ViewModel one is taken from Hilt.
    val content: @Composable () -> Unit = { FeedbackContent(owner ?: {}, viewModel ?: hiltViewModel()) }
    // Calls the composable lambda directly with the composer it was handed, using its (Composer,
    // Int) form.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed or 1)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun FeedbackContent(onBack: () -> Unit, viewModel: FeedbackViewModel) {
    // Each emission of the state flow recomposes the screen, so selection, loading, sending and
    // errors all come from this one value.
    val state by viewModel.stateFlow.collectAsState()
    // The draft survives recomposition but not leaving the screen; it starts empty.
    val text = remember { mutableStateOf("") }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("意见反馈") },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") } },
            )
        },
    ) { padding ->
        val selected = state.selectedFeedback
        // A non-null selection replaces the whole list with that feedback's thread.
        if (selected != null) {
            FeedbackThread(selected, viewModel, Modifier.padding(padding))
            // Leaves the Scaffold content here so the list below is not drawn under the thread.
            return@Scaffold
        }
        LazyColumn(
            modifier = Modifier.padding(padding),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            item {
                Column(modifier = Modifier.padding(16.dp)) {
                    // The same bar shows for loading the list and for sending, so it cannot tell
                    // the two apart.
                    if (state.isLoading || state.isSending) LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
                    OutlinedTextField(
                        value = text.value,
                        onValueChange = { text.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        placeholder = { Text("请描述您遇到的问题或建议") },
                        minLines = 3,
                    )
                    // The ViewModel's error shows under the box until the state drops it.
                    state.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                    Button(
                        onClick = {
                            val content = text.value.trim()
                            viewModel.viewModelScope.launch {
                                // The text is trimmed before launching; the draft is cleared only
                                // when the action calls the handler, so a failed send keeps it.
                                CreateFeedbackAction(viewModel, content, AccountActionHandler { text.value = "" })()
                            }
                        },
                        enabled = text.value.isNotBlank() && !state.isSending,
                        modifier = Modifier.padding(top = 8.dp),
                    ) { Text("提交反馈") }
                }
            }
            // Keying rows by feedback id keeps each row's state attached to its feedback when the
            // list reloads or reorders.
            items(state.feedbacks.size, { state.feedbacks[it].id }, itemContent = ItemContentRenderer(state.feedbacks, viewModel, 1) as @Composable LazyItemScope.(Int) -> Unit)
        }
    }
}

/**
 * The feedback a card's tap selected (ItemContentRenderer's rows, ActionLambda kind 9), opened as its thread: the
 * messages (MultiActionCallback kind 12) and below them the reply box, whose send button (FeedbackScreenContent
 * kind 1) posts the reply through ReplyFeedbackAction; the reloaded list selects the thread again. The action hands
 * nothing back to the box, so the box empties when the reply is sent.
 */
@Composable
private fun FeedbackThread(feedback: FeedbackDto, viewModel: FeedbackViewModel, modifier: Modifier) {
    // Reads the same flow as the list, so a send started here disables this button too.
    val state by viewModel.stateFlow.collectAsState()
    // The reply draft belongs to this composable, so it starts empty whenever a thread is opened
    // again.
    val reply = remember { mutableStateOf("") }
    Column(modifier = modifier.fillMaxSize()) {
        @Suppress("UNCHECKED_CAST")
        LazyColumn(modifier = Modifier.weight(1f), content = MultiActionCallback(12, feedback) as LazyListScope.() -> Unit)
        state.error?.let { Text(it, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(horizontal = 16.dp)) }
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(value = reply.value, onValueChange = { reply.value = it }, modifier = Modifier.weight(1f))
            // The draft is cleared before the launch, so the now-blank box disables the button and
            // a second tap cannot resend the same text.
            IconButton(
                onClick = {
                    val content = reply.value.trim()
                    reply.value = ""
                    viewModel.viewModelScope.launch {
                        // Posts the trimmed text with no attachments to the selected feedback's
                        // id.
                        ReplyFeedbackAction(viewModel, content, emptyList(), feedback.id, CoroutineDispatcherHolder(0))()
                    }
                },
                enabled = reply.value.isNotBlank() && !state.isSending,
            ) { FeedbackScreenContent(1, reply, state.isSending)() }
        }
    }
}
