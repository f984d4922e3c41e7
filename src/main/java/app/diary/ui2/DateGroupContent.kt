/*
 * Renders one date group as a clickable column. Event rows are stacked vertically and routine
 * chips scroll horizontally. Every click inside the group reports the group ID and its DateGroup
 * through onTitleClick.
 */
package app.diary.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chart.ui.debouncedClickable
import app.ui.compose.ComposeEffect
import com.lorvera.solnodor.ui.model.DateGroup

/**
 * 单个日期分组的内容：事件行列表和日常记录横向列表
 */
@Composable
internal fun DateGroupContent(
    onTitleClick: (Long, DateGroup) -> Unit,
    groupId: Long,
    dateGroup: DateGroup,
    name: String
) {
    // Keyed on the callback, ID and group, so recompositions reuse one lambda until one of these
    // changes.
    val onGroupClick = remember(onTitleClick, groupId, dateGroup) {
        { onTitleClick(groupId, dateGroup) }
    }
    // Clickable is applied before padding, so the 8 dp padding is part of the click area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .let { debouncedClickable(it, onGroupClick) }
            .padding(8.dp)
    ) {
        // 事件行列表（竖向排列）
        dateGroup.events.forEachIndexed { index, record ->
            if (index > 0) {
                // A gap is added only between rows, so n events get n-1 gaps.
                Spacer(modifier = Modifier
                    .height(4.dp))
            }
            // Each record row reports the same group as a click on the column.
            val onRecordClick = remember(onTitleClick, groupId, dateGroup) {
                { onTitleClick(groupId, dateGroup) }
            }
            // 使用 ComposeEffect 渲染事件行
            ComposeEffect.recordItem(
                record = record,
                babyName = name,
                onRecordClick = onRecordClick
            )
        }
        
        // 日常记录横向列表
        if (dateGroup.routines.isNotEmpty()) {
            // 如果已经有 events，间隔 8.dp
            if (dateGroup.events.isNotEmpty()) {
                // This 8 dp gap appears only when events sit above the routines, so a
                // routines-only group starts flush at the padding.
                Spacer(modifier = Modifier.height(8.dp))
            }
            // Chips are 8 dp apart, and an empty routine list skips the row entirely.
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(dateGroup.routines) { routine ->
                    RoutineChip(routine = routine)
                }
            }
        }
    }
}
