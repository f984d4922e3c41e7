package app.diary.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * The day_detail route: the records of [babyId] on [targetDate] (DayRecordsLoader), each opening in
 * the editor through [navigateBack] (the route table's (recordTypeId, id) editor opener).
 * [actions] is the route table's back action.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DayDetailScreen(
    babyId: Long,
    targetDate: LocalDate,
    actions: () -> Unit,
    navigateBack: (Any?, Any?) -> Unit,
    modifier: Modifier? = null,
    viewModel: TimelineViewModel = hiltViewModel(),
) {
    // The records list is whatever the view model currently holds, as filled by the loader started
    // below.
    val records by viewModel.uiState.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    // The effect is keyed on babyId and targetDate. A new baby or date cancels the running load
    // and starts another, while a plain recomposition does not reload.
    LaunchedEffect(babyId, targetDate) { DayRecordsLoader(viewModel, targetDate, babyId).load(this) }

    // A null modifier falls back to the empty Modifier.
    Scaffold(
        modifier = modifier ?: Modifier,
        topBar = {
            TopAppBar(
                title = { Text("${targetDate.monthValue}月${targetDate.dayOfMonth}日") },
                navigationIcon = {
                    IconButton(onClick = actions) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回")
                    }
                },
            )
        },
    ) { padding ->
        Box(modifier = Modifier.padding(padding).fillMaxSize()) {
            // The spinner shows only while loading with nothing yet to show. When records are
            // already present, a reload keeps the old list visible with no spinner.
            if (isLoading && records.isEmpty()) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
            // The list sits in the same Box as the spinner and is drawn in every state, including
            // an empty one.
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // Rows are keyed by record id, so ids must be unique within the list. The headline
                // uses the note unless it is null or empty, then the value, then "". For example,
                // a note of "" with a value of "120" shows "120". The time line appears only when
                // startAt is set, converted to the device's zone.
                items(records, key = { it.id }) { record ->
                    ListItem(
                        headlineContent = { Text(record.note.takeUnless { it.isNullOrEmpty() } ?: record.value ?: "") },
                        overlineContent = record.startAt?.let { start ->
                            { Text(start.atZone(ZoneId.systemDefault()).format(TIME_FORMAT)) }
                        },
                        modifier = Modifier.clickable { navigateBack(record.recordTypeId, record.id) },
                    )
                    HorizontalDivider()
                }
            }
        }
    }
}

/**
 * Formats a 24-hour hour and minute. For example, a start at 14:05 local time shows "14:05".
 */
private val TIME_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
