/*
 * Shows a month's day records either as a bare column or inside a card. Any kind other than 0
 * builds a card of 85% width and 60% height around a fresh instance with kind 0, so the layout
 * lives in one branch and the card only sizes and decorates it. Day rows come from
 * monthRecordItems, which receives the records map, month and selection callback unchanged.
 */
package app.ui.diary2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import records.monthRecordItems
import java.time.LocalDate
import java.time.YearMonth
import java.util.SortedMap

class MonthCalendarContent(
    private val title: String,
    private val recordsByDate: SortedMap<LocalDate, Double?>,
    private val month: YearMonth,
    private val onDaySelected: (LocalDate) -> Unit,
    private val onClick: () -> Unit,
    private val kind: Int
) {

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                Column {
                    Text(
                        text = title,
                        modifier = Modifier.padding(16.dp),
                        style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
                    )
                    Divider(color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f))
                    // weight(1f) gives the list whatever height the title, dividers and close
                    // button leave, so the close button stays in view however many days are
                    // listed; in card mode the 60% height supplies that fixed space.
                    LazyColumn(
                        modifier = Modifier.weight(1f).fillMaxWidth(),
                        contentPadding = PaddingValues(vertical = 8.dp)
                    ) {
                        monthRecordItems(recordsByDate, month, onDaySelected)
                    }
                    Divider(color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f))
                    // The close button only forwards onClick; dismissing is left to the caller.
                    TextButton(
                        onClick = onClick,
                        modifier = Modifier.align(Alignment.End).padding(8.dp),
                        content = {
                            Text(text = "关闭")
                        }
                    )
                }
            }
            else -> {
                // The nested call always passes kind 0, so the recursion stops after one level.
                Surface(
                    modifier = Modifier.fillMaxWidth(0.85f).fillMaxHeight(0.6f),
                    shape = RoundedCornerShape(16.dp),
                    color = MaterialTheme.colorScheme.surface,
                    tonalElevation = 6.dp,
                    content = {
                        MonthCalendarContent(title, recordsByDate, month, onDaySelected, onClick, 0)()
                    }
                )
            }
        }
    }
}
