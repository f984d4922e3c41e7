package app.monthpicker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.diary2.MonthEntry
import java.time.YearMonth

/**
 * 跳转到月份: the months that hold entries, grouped under their year (newest year first), each cell
 * showing the month and its count; a tap hands the month on, the dialog's dismiss closes it. A null
 * title shows the default one.
 */
@Composable
fun MonthPicker(
    months: List<MonthEntry>,
    selectedMonth: YearMonth?,
    title: String?,
    onMonthSelected: (YearMonth) -> Unit,
    onDismiss: () -> Unit,
) {
    // Entries keep their list order inside a year.
    val byYear = remember(months) { months.groupBy { it.yearMonth.year }.toSortedMap(reverseOrder()) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("取消") } },
        title = { Text(title ?: "跳转到月份") },
        text = {
            LazyVerticalGrid(columns = GridCells.Fixed(4), modifier = Modifier.heightIn(max = 400.dp)) {
                byYear.forEach { (year, entries) ->
                    item(span = { GridItemSpan(maxLineSpan) }) {
                        Text(
                            text = year.toString() + "年",
                            style = MaterialTheme.typography.titleSmall,
                            modifier = Modifier.padding(vertical = 8.dp),
                        )
                    }
                    items(entries) { entry ->
                        val selected = entry.yearMonth == selectedMonth
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onMonthSelected(entry.yearMonth) }
                                .padding(horizontal = 8.dp, vertical = 10.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Text(
                                text = entry.yearMonth.monthValue.toString() + "月",
                                color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                                style = MaterialTheme.typography.bodyMedium.copy(
                                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
                                ),
                            )
                            Text(
                                text = entry.countLabel + entry.count,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.labelSmall,
                            )
                        }
                    }
                }
            }
        },
    )
}
