/*
 * Draws one group of imported media as a block: title and subtitle text, then the group's records
 * four to a row in square, cropped cells. Each cell's look comes from the two id sets. A record in
 * alreadyAttachedIds shows a label and ignores taps, and any other record shows a checkbox that is
 * ticked when its id is in selectedIds. The composable lambda is cast to its (Composer, Int) form
 * and called at once with the given composer, with the lowest changed bit set.
 */
package app.components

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
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.solnodor.ui.ImportedMediaGroupUi
import coil.compose.AsyncImage

/**
 * One day of the imported-media picker (app/solnodor/ui/LazyItemRenderer branch 0, with the composer it is
 * given): the day's title and age, then its photos four to a row. A tap ticks or unticks a photo through
 * [onToggle] (the record, as MultiActionCallback kind 1 takes it); photos already attached to the record show 已添加 and cannot be ticked.
 */
@Suppress("UNCHECKED_CAST")
fun RecordGroups(
    group: ImportedMediaGroupUi,
    selectedIds: Set<Long?>,
    alreadyAttachedIds: Set<Long?>,
    onToggle: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val content: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp)) {
            Text(group.title, style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(16.dp, 12.dp, 16.dp, 0.dp))
            Text(group.subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant, modifier = Modifier.padding(horizontal = 16.dp))
            // chunked(4) splits the records into rows, so 10 records give rows of 4, 4 and 2, and
            // an empty group draws only the two texts.
            for (row in group.records.chunked(4)) {
                Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 2.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    for (record in row) {
                        // The test matches on id alone, so a record whose id is null counts as
                        // attached whenever the set holds null.
                        val attached = record.id in alreadyAttachedIds
                        // For attached records the cell's click is disabled, and no checkbox is
                        // drawn, so nothing in the cell can call onToggle.
                        Box(modifier = Modifier.weight(1f).aspectRatio(1f).background(MaterialTheme.colorScheme.surfaceVariant).clickable(enabled = !attached) { onToggle(record) }) {
                            // The local thumbnail is preferred, and the processed file is the
                            // fallback when no thumbnail path is set.
                            AsyncImage(model = record.localThumbnailPath ?: record.processedPath, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                            if (attached) {
                                Text("已添加", color = Color.White, style = MaterialTheme.typography.labelSmall, modifier = Modifier.align(Alignment.BottomStart).background(Color.Black.copy(alpha = 0.5f)).padding(horizontal = 4.dp))
                            } else {
                                // The tick is read from selectedIds on each composition, so it
                                // changes only after the caller updates that set in answer to
                                // onToggle.
                                Checkbox(checked = record.id in selectedIds, onCheckedChange = { onToggle(record) }, modifier = Modifier.align(Alignment.TopEnd))
                            }
                        }
                    }
                    // Filler spacers keep the last row's cells the same width as full rows: a row
                    // of 2 records gets 2 spacers of equal weight.
                    repeat(4 - row.size) { Spacer(modifier = Modifier.weight(1f)) }
                }
            }
        }
    }
    (content as (Composer, Int) -> Unit)(composer, changed or 1)
}
