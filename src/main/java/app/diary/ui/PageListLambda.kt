/*
 * Draws one row of a list, choosing among four layouts by the integer kind and reading its untyped
 * fields through casts that depend on that kind. Kind 0 draws a page entry inside a grouped card,
 * 1 draws a square record thumbnail that is dimmed and unclickable when already in use, 2 draws a
 * template card, and any other value draws a timeline row. The secondary constructor fixes kind 1
 * for the thumbnail grid. Each call renders items[index], so the field types must match the kind
 * or the casts throw ClassCastException.
 */
package app.diary.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.diary.timeline.TimelineItem
import app.diary.timeline.TimelineUiState
import app.diary.ui.template.DailyPageTemplateCard
import app.diary.ui.timeline.TimelineItemRow
import coil.compose.AsyncImage
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.remote.dto.DailyPageTemplateDto
import java.time.format.DateTimeFormatter

/**
 * What selection, callback and extra hold depends on kind: a page list, set of current ids,
 * selected template or open handler for selection, and a click handler, select handler, picker
 * flag or action handler for callback.
 */
class PageListLambda(
    val items: List<Any?>,
    val selection: Any?,
    val callback: Any?,
    val extra: Any?,
    val kind: Int,
) {
    /**
     * The arguments are reordered: onSelect goes into callback and usedIds into extra, so kind 1
     * reads the used set from extra.
     */
    constructor(
        items: List<Any?>,
        currentIds: Set<Long?>,
        usedIds: Set<Long?>,
        onSelect: (RecordEntity) -> Unit,
    ) : this(items, currentIds, onSelect, usedIds, 1)

    @Composable
    operator fun invoke(scope: Any, index: Int) {
        when (kind) {
            0 -> {
                val page = items[index] as PageEntry
                val pages = selection as List<*>
                // First and last are found by equality against the group list, so a group of one
                // entry is both: it gets 12dp on every corner and no divider.
                val isFirst = page == pages.firstOrNull()
                val isLast = page == pages.lastOrNull()
                // Only the first and last entries of the group get rounded corners.
                val top = if (isFirst) 12.dp else 0.dp
                val bottom = if (isLast) 12.dp else 0.dp
                @Suppress("UNCHECKED_CAST")
                val onClick = callback as (PageEntry) -> Unit
                val dateFormatter = extra as DateTimeFormatter
                Surface(
                    onClick = { onClick(page) },
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(top, top, bottom, bottom),
                    color = MaterialTheme.colorScheme.surface,
                ) {
                    PageEntryRow(page, dateFormatter)
                }
                // Dividers only go between entries, inset 48dp from the start edge.
                if (!isLast) {
                    HorizontalDivider(
                        modifier = Modifier.padding(start = 48.dp),
                        color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.4f),
                    )
                }
            }
            1 -> {
                val entity = items[index] as RecordEntity
                // Both sets are looked up by serverId; a null serverId counts as present only if
                // the set holds null.
                val isCurrent = (selection as Set<*>).contains(entity.serverId)
                val isUsed = (extra as Set<*>).contains(entity.serverId)
                // A record that is both current and used is still disabled once.
                val disabled = isCurrent || isUsed
                @Suppress("UNCHECKED_CAST")
                val onSelect = callback as (RecordEntity) -> Unit
                Box(
                    modifier = Modifier
                        .aspectRatio(1f)
                        .clickable(enabled = !disabled) { onSelect(entity) },
                ) {
                    AsyncImage(
                        model = entity.sourceUri ?: entity.processedPath ?: entity.value ?: "",
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )
                    if (disabled) {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(Color.Black.copy(alpha = 0.4f)),
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(
                                text = if (isCurrent) "当前已用" else "已被使用",
                                modifier = Modifier
                                    .padding(4.dp)
                                    .background(Color.Black.copy(alpha = 0.4f), RoundedCornerShape(2.dp)),
                                color = Color.White,
                                style = MaterialTheme.typography.labelSmall,
                            )
                        }
                    }
                }
            }
            2 -> {
                val template = items[index] as DailyPageTemplateDto
                val selectedTemplate = selection as DailyPageTemplateDto?
                val isSelected = template.id == selectedTemplate?.id
                @Suppress("UNCHECKED_CAST")
                val pickerVisible = callback as MutableState<Boolean>
                val editor = extra as DailyPageEditor
                // On click the template is applied first and the picker is then hidden by writing
                // false to the shared state.
                DailyPageTemplateCard(
                    template,
                    isSelected,
                    onClick = {
                        editor.applyTemplate(template)
                        pickerVisible.value = false
                    },
                )
            }
            else -> {
                // Here items must be an ArrayList; any other List type throws on the cast.
                val item = (items as ArrayList<*>)[index] as TimelineItem
                @Suppress("UNCHECKED_CAST")
                val date = (extra as State<TimelineUiState>).value.selectedDate
                @Suppress("UNCHECKED_CAST")
                val onOpen = selection as (TimelineItem, Any?) -> Unit
                @Suppress("UNCHECKED_CAST")
                val onAction = callback as (TimelineItem, Any?, Any?) -> Unit
                TimelineItemRow(
                    item,
                    date,
                    onClick = { onOpen(item, null) },
                    onAction = { first, second -> onAction(item, first, second) },
                )
            }
        }
    }
}
