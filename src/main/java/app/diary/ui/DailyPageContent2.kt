/*
 * Draws the daily-page top bar, the entry top bar or the mom-summary editor, depending on kind,
 * and casts each loosely typed argument to what that branch needs. titleState and queryState are
 * shared by all branches. In the editor, queryState holds the draft text, and setting titleState
 * to false is how both buttons close it. Saving hands the current record and the draft to the
 * state holder before closing.
 */
package app.diary.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvera.solnodor.R
import com.lorvera.solnodor.data.local.entity.RecordEntity
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Renders one of three surfaces selected by [kind]:
 * 0 - top bar with a transparent container, 1 - top bar for an entry id, otherwise the summary editor.
 * [date], [owner], [focusRequester] and [payload] carry a different object for each kind.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DailyPageContent2(
    kind: Int,
    titleState: MutableState<Boolean>,
    queryState: MutableState<String>,
    date: Any,
    owner: Any?,
    focusRequester: Any,
    payload: Any?,
) {
    // The branch fixes how every Any parameter is read. If the caller passes the wrong object for
    // the chosen kind, the cast throws a ClassCastException when it runs; the compiler does not
    // catch it.
    when (kind) {
        0 -> {
            // In this branch, date carries the navigator, owner the view model, focusRequester an
            // extra state and payload the action callback.
            val navigator = date as DiaryNavigator
            val viewModel = owner as DailyPageViewModel
            val extraState = focusRequester as MutableState<*>
            // Generic function types are erased at runtime, so this cast only checks that payload
            // is some one-argument function.
            @Suppress("UNCHECKED_CAST")
            val onAction = payload as (Any?) -> Unit
            // The transparent container lets whatever is drawn behind the bar show through.
            TopAppBar(
                title = { DailyPageTitle() },
                navigationIcon = { BackNavigationIcon(navigator) },
                actions = { DailyPageTopBarActions(viewModel, onAction, titleState, queryState, extraState) },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
            )
        }
        1 -> {
            // owner may be null here, and a null entry id is passed straight on to the title.
            val entryId = owner as Long?
            val navigator = date as DiaryNavigator
            val extraState = focusRequester as MutableState<*>
            // A cast to this non-null type throws on null, so payload must be set when kind is 1.
            val viewModel = payload as BookCreateViewModel
            // No colors are passed, so this bar keeps the default container color, unlike the kind
            // 0 bar.
            TopAppBar(
                title = { EntryTopBarTitle(entryId, titleState, queryState) },
                navigationIcon = { EntryTopBarNavigationIcon(titleState, queryState, navigator, extraState) },
                actions = { EntryTopBarActions(viewModel) },
            )
        }
        else -> {
            // For the editor, date is the day shown under the heading, owner the holder that
            // saves, and payload the record being edited, which may be null.
            val day = date as LocalDate
            val viewModel = owner as DailyPageStateHolder
            val record = payload as RecordEntity?
            val requester = focusRequester as FocusRequester
            Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(modifier = Modifier) {
                        Text(text = "编辑妈妈总结", style = MaterialTheme.typography.titleMedium)
                        // M and d are not zero-padded, so single-digit months and days print as
                        // one digit.
                        val formatter = DateTimeFormatter.ofPattern("yyyy年M月d日")
                        Text(
                            text = day.format(formatter),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                    Row {
                        // Cancel only closes the editor by clearing titleState, and queryState
                        // keeps whatever was typed.
                        TextButton(onClick = remember { { titleState.value = false } }) {
                            CancelButtonLabel()
                        }
                        // The lambda is remembered per viewModel and record, so a different record
                        // yields a new one. The draft is read from queryState at click time, so it
                        // needs no key.
                        Button(
                            onClick = remember(viewModel, record) {
                                {
                                    // The record is passed on as it is, even when null, and the
                                    // editor closes only after this call returns.
                                    viewModel.saveMomSummary(record, queryState.value)
                                    titleState.value = false
                                }
                            },
                        ) {
                            SaveButtonLabel()
                        }
                    }
                }
                val placeholder = stringResource(R.string.mom_summary_hint)
                // The hint and the field share this box and its 150 to 280 dp height range, so the
                // hint sits in the field's text area.
                Box(modifier = Modifier.fillMaxWidth().heightIn(min = 150.dp, max = 280.dp)) {
                    // Placeholder shown under the field while nothing has been typed
                    if (queryState.value.isEmpty()) {
                        // The hint is drawn first, and BasicTextField has no background of its
                        // own, so typed text appears over the spot where the hint was.
                        Text(
                            text = placeholder,
                            modifier = Modifier.padding(top = 4.dp),
                            color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f),
                            style = MaterialTheme.typography.bodyMedium.copy(lineHeight = 24.sp),
                        )
                    }
                    // Each keystroke writes straight into queryState, which also drives the hint
                    // check above and the count below. The focus requester is attached here so the
                    // effect at the end can focus this field.
                    BasicTextField(
                        value = queryState.value,
                        onValueChange = remember { { text: String -> queryState.value = text } },
                        modifier = Modifier.fillMaxWidth().heightIn(min = 150.dp, max = 280.dp).focusRequester(requester),
                        textStyle = MaterialTheme.typography.bodyMedium.copy(
                            color = MaterialTheme.colorScheme.onSurface,
                            lineHeight = 26.sp,
                        ),
                        cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
                    )
                }
                HorizontalDivider(
                    modifier = Modifier.padding(top = 8.dp),
                    color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.3f),
                )
                // String.length counts UTF-16 units, so a common Chinese character counts once,
                // but a character outside the basic plane, such as many emoji, counts twice.
                val text = "已写 ${queryState.value.length} 字"
                Text(
                    text = text,
                    modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f),
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.labelSmall,
                )
                // With Unit as its key, this runs once after the editor first composes, when the
                // requester is already attached, and it does not run again as the text changes.
                LaunchedEffect(Unit) {
                    requester.requestFocus()
                }
            }
        }
    }
}
