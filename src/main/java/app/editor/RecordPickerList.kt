package app.editor

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorvera.solnodor.data.local.entity.RecordEntity

/**
 * The record picker's body: the records as summaries (RecordListContent, mode 1; a tap picks one),
 * then the optional create, view-all and no-link actions.
 */
@Composable
fun RecordPickerList(
    records: List<RecordEntity>,
    onSelect: (RecordEntity) -> Unit,
    showCreateNew: Boolean,
    onCreateNew: () -> Unit,
    onViewSystemRecordsClick: (() -> Unit)?,
    onClearSelectionClick: (() -> Unit)?,
    createNewLabel: String,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        LazyColumn(
            modifier = Modifier.fillMaxWidth().heightIn(max = 360.dp),
            content = RecordListContent(records, onSelect, 1),
        )
        if (showCreateNew) {
            TextButton(onClick = onCreateNew) { Text(text = createNewLabel) }
        }
        if (onViewSystemRecordsClick != null) {
            TextButton(onClick = onViewSystemRecordsClick) { Text(text = "查看全部记录") }
        }
        if (onClearSelectionClick != null) {
            TextButton(onClick = onClearSelectionClick) { Text(text = "不关联") }
        }
    }
}
