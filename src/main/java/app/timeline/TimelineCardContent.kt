package app.timeline

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.audio.AudioDetailLambda
import com.lorvera.solnodor.data.local.entity.RecordEntity

/**
 * The course-record card body (AudioDetailLambda's record card, variant 1): header with the add
 * action, the group mode selector and the records grouped by date or category. A mode picked in
 * the selector is handed back through [onSortModeChange].
 */
@Composable
fun ColumnScope.TimelineCardContent(
    records: List<RecordEntity>,
    isExpanded: Boolean,
    onToggleExpand: () -> Unit,
    sortMode: String,
    onSortModeChange: (String) -> Unit,
    highlightRecordId: Long?,
    onRecordClick: (RecordEntity) -> Unit,
) {
    val mode = remember(sortMode) { mutableStateOf(sortMode) }
    LaunchedEffect(mode.value) {
        if (mode.value != sortMode) onSortModeChange(mode.value)
    }
    AudioDetailLambda(records, isExpanded, onToggleExpand, mode, highlightRecordId, onRecordClick).invoke(this)
}
