/*
 * Draws a date header whose layout is chosen by the integer state. State 0 shows a fixed title
 * above the raw date. States 1 and 2 show the year and month beside a selector icon. Any other
 * value shows the full birth date, or a prompt to pick one when no date is given. The first three
 * branches take colors from the theme's color scheme, and the last uses two fixed colors.
 */
package app.diary.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.chart.ui.selectorIcon
import S.*
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@Composable
fun DatePickerContent(state: Int, selectedDate: LocalDate?) {
    val palette = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography

    // Only 0, 1 and 2 are matched explicitly, so a value such as 5 or -1 falls through to the
    // birth-date branch.
    when (state) {
        // 显示排版标题和日期
        0 -> {
            // Precondition: selectedDate must be non-null in this branch, because the !! on it
            // throws a NullPointerException otherwise.
            Column {
                Text(
                    text = "成长书排版",
                    style = typography.h
                )
                // LocalDate.toString gives the ISO-8601 form yyyy-MM-dd here, unlike the patterned
                // format used in the last branch.
                Text(
                    text = selectedDate!!.toString(),
                    color = palette.onSurfaceVariant,
                    style = typography.o
                )
            }
        }
        // 显示选择好的月份和选择图标
        1, 2 -> {
            // Padding is applied after fillMaxWidth, so the insets sit inside the full-width row.
            Row(
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // monthValue is not zero-padded, so March renders as 3月, and weight(1f) takes the
                // free width so the icon stays at the right end.
                Text(
                    text = "${selectedDate!!.year}年${selectedDate.monthValue}月",
                    modifier = Modifier.weight(1f),
                    color = palette.onSecondaryContainer,
                    style = typography.m.copy(fontWeight = FontWeight.SemiBold)
                )
                // 选择图标
                Icon(
                    imageVector = selectorIcon(),
                    contentDescription = "选择月份",
                    modifier = Modifier.size(18.dp),
                    tint = palette.onSecondaryContainer.copy(alpha = 0.6f)
                )
            }
        }
        // 显示出生日期或选择出生日期的提示
        else -> {
            Row(
                modifier = Modifier.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The null check picks between prompt and date, and the pattern zero-pads, so the
                // third of March renders with 03月03日.
                Text(
                    text = if (selectedDate == null) {
                        "选择出生日期"
                    } else
                        selectedDate.format(DateTimeFormatter.ofPattern("yyyy年MM月dd日")),
                    color = if (selectedDate == null) Color(0xFFB0A090) else Color(0xFF5D4E37),
                    style = typography.j
                )
            }
        }

    }
}
