package app.solnodor.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.lorvera.solnodor.data.local.entity.RecordEntity
import kotlinx.coroutines.flow.update

// The bulk-date list's items as app.recorder.DispatchLambda kind 1 lays them out: a header per day and
// rows of up to four photos (AppUpdateScreen shows the same groups as a plain list).

/** A day's header: its formatted date and the baby's age that day. */
@Composable
fun ScreenContent3(group: ImportedMediaGroupUi) {
    Column(modifier = Modifier.padding(16.dp, 12.dp, 16.dp, 4.dp)) {
        Text(group.title, style = MaterialTheme.typography.titleSmall)
        Text(group.subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/** One row of up to four photos; a tap ticks or unticks a photo. Short rows keep the cell width. */
@Composable
fun GrowthScreenLambda(rowItems: List<RecordEntity>, viewModel: RecordViewModel, state: State<BulkDateEditUiState>) {
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        for (record in rowItems) {
            val onToggle = {
                viewModel.state.update { it.copy(selectedIds = if (record.id in it.selectedIds) it.selectedIds - record.id else it.selectedIds + record.id) }
            }
            Box(modifier = Modifier.weight(1f).aspectRatio(1f).background(MaterialTheme.colorScheme.surfaceVariant).clickable(onClick = onToggle)) {
                AsyncImage(model = record.localThumbnailPath ?: record.processedPath, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                Checkbox(checked = record.id in state.value.selectedIds, onCheckedChange = { onToggle() }, modifier = Modifier.align(Alignment.TopEnd))
            }
        }
        repeat(4 - rowItems.size) { Spacer(modifier = Modifier.weight(1f)) }
    }
}
