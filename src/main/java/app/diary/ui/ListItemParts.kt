package app.diary.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.lorvera.solnodor.data.local.entity.RecordEntity
import java.time.LocalDate
import java.time.ZoneId

// The rows that app/diary/ui/ListItemLambda.kt's item functions lay out, written from their calls.

/** One cart line: tick box, the book's title and pages, -/quantity/+ and 删除 (the quantity never goes below 1). */
@Composable
fun CartItemRow(item: CartItemUiModel, onQuantityChange: (Int) -> Unit, onDelete: () -> Unit, onSelect: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        var checked by remember(item.item.id) { mutableStateOf(false) }
        Checkbox(checked = checked, onCheckedChange = { checked = it; onSelect() })
        Column(modifier = Modifier.weight(1f)) {
            Text(item.book?.title ?: "成长书")
            if (item.book != null && item.book.pageCount > 0) Text("${item.book.pageCount} 页", style = MaterialTheme.typography.bodySmall)
        }
        TextButton(onClick = { onQuantityChange(item.item.quantity - 1) }, enabled = item.item.quantity > 1) { Text("-") }
        Text("${item.item.quantity}")
        TextButton(onClick = { onQuantityChange(item.item.quantity + 1) }) { Text("+") }
        TextButton(onClick = onDelete) { Text("删除") }
    }
}

/** The record grid's page state: the server ids already on the page and the picked records in picking order. */
data class BabyRecordPageState(
    val addedServerIds: Set<Long> = emptySet(),
    val selectedRecords: List<RecordEntity> = emptyList(),
)

/** What a tap on a grid cell does (isAdded: the record is already on the page). */
fun interface BabyRecordPageHelper {
    fun onRecordClick(record: RecordEntity, isAdded: Boolean)
}

/** A grid cell: the photo, its 1-based picking order when picked ([position] -1 otherwise), 已添加 when on the page. */
@Composable
fun TimelineCardItem(record: RecordEntity, isSelected: Boolean, isAdded: Boolean, position: Int, onClick: () -> Unit) {
    Box(modifier = Modifier.aspectRatio(1f).padding(1.dp).background(MaterialTheme.colorScheme.surfaceVariant).clickable(onClick = onClick)) {
        AsyncImage(model = record.localThumbnailPath ?: record.processedPath, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        if (isSelected && position > 0) {
            Text("$position", color = Color.White, modifier = Modifier.align(Alignment.TopEnd).padding(4.dp).background(MaterialTheme.colorScheme.primary, CircleShape).padding(horizontal = 6.dp))
        }
        if (isAdded) {
            Text("已添加", color = Color.White, style = MaterialTheme.typography.labelSmall, modifier = Modifier.align(Alignment.BottomStart).background(Color.Black.copy(alpha = 0.5f)).padding(horizontal = 4.dp))
        }
    }
}

/** A record row of a day's list; the record's own day shows only when it differs from [headerDate]. A tap views it. */
@Composable
fun RecordItemWithGate(record: RecordEntity, headerDate: LocalDate?, onView: () -> Unit) {
    val day = record.startAt?.atZone(ZoneId.systemDefault())?.toLocalDate()
    Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onView).padding(16.dp, 8.dp)) {
        if (day != null && day != headerDate) Text(day.toString(), style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        Text(record.note?.takeIf { it.isNotEmpty() } ?: record.value.orEmpty(), maxLines = 2)
    }
}
