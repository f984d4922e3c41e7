package app.diary.stats

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.lorvera.solnodor.data.local.entity.RecordEntity
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * The health_records_list route: sickness (type 11) and injury (type 12) records under the tabs
 * 全部/生病/伤病 of HealthRecordsTopBar. A tap edits the record through [navigateBack] (the route
 * table's (recordTypeId, id) editor opener); a long press hands it to [onAction] (the record overlay
 * of AppNavigation). [actions] is the route table's back action.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HealthRecordsScreen(
    actions: () -> Unit,
    onAction: (RecordEntity) -> Unit,
    navigateBack: (Any?, Any?) -> Unit,
    modifier: Modifier? = null,
    viewModel: HealthRecordsViewModel = hiltViewModel(),
) {
    val uiState = viewModel.uiState.collectAsState()

    Scaffold(
        modifier = modifier ?: Modifier,
        topBar = { HealthRecordsTopBar(actions, uiState, viewModel) },
    ) { padding ->
        val state = uiState.value
        // Tab 0 lists both types, tab 1 sickness, tab 2 injuries
        val records = when (state.selectedTab) {
            1 -> state.records.filter { it.recordTypeId == 11 }
            2 -> state.records.filter { it.recordTypeId == 12 }
            else -> state.records
        }
        Box(modifier = Modifier.padding(padding).fillMaxSize()) {
            if (state.isLoading) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                items(records, key = { it.id }) { record ->
                    ListItem(
                        headlineContent = { Text(record.value ?: record.note ?: "") },
                        overlineContent = record.startAt?.let { start ->
                            { Text(start.atZone(ZoneId.systemDefault()).format(DATE_FORMAT)) }
                        },
                        supportingContent = record.note?.takeIf { record.value != null }?.let { note -> { Text(note) } },
                        modifier = Modifier.combinedClickable(
                            onClick = { navigateBack(record.recordTypeId, record.id) },
                            onLongClick = { onAction(record) },
                        ),
                    )
                    HorizontalDivider()
                }
            }
        }
    }
}

private val DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
