/*
 * Renders a health summary from a HealthStats value, choosing between an empty-state hint and a
 * stacked summary. When records exist, a Column with 16dp gaps shows this year's sick and injury
 * counts side by side, then the total record count, then a card for the most recent record, which
 * appears only when recentRecord is non-null. Every value is read straight from the passed state
 * and the function keeps no state of its own, so it redraws from whatever HealthStats the caller
 * passes next.
 */
package app.diary.stats

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BarChart
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import theme.iconTint
import widgets.StatBox

/** 健康总结：没有记录时显示空提示，否则显示今年统计、病历总数和最近一条记录。 */
@Composable
fun SummaryContent(state: HealthStats) {
    // Only totalRecords picks the branch, so when it is zero the yearly counts and recentRecord
    // are never read.
    if (state.totalRecords == 0) {
        // The fixed 80dp height keeps the hint centred in a block of steady size instead of
        // shrinking to the height of the text.
        Box(Modifier.fillMaxWidth().height(80.dp), contentAlignment = Alignment.Center) {
            Text(
                "暂无生病受伤记录，请按上面 + 添加",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 13.sp,
            )
        }
    } else {
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.4f),
            ) {
                // 今年统计
                Column(Modifier.padding(16.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // A null contentDescription marks the icon as decorative, so accessibility
                        // services announce only the title text beside it.
                        Icon(
                            Icons.Filled.BarChart,
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = iconTint(),
                        )
                        Spacer(Modifier.width(8.dp))
                        Text("今年统计", style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium))
                    }
                    Spacer(Modifier.height(12.dp))
                    // SpaceEvenly puts equal gaps before, between and after the two boxes.
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                        // Counts get a 次 suffix through string templates, so thisYearSick = 3
                        // shows "3次"; the last argument is a fixed opaque ARGB colour.
                        StatBox(a.a_2.I(), "生病", "${state.thisYearSick}次", Color(0xFFFF5252))
                        StatBox(i3.f_2.w(), "受伤", "${state.thisYearInjury}次", Color(0xFFFFAB40))
                    }
                }
            }
            // 总数
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // This Row has a single child, so SpaceBetween simply leaves the text at the
                // start.
                Text(
                    "病历总数: ${state.totalRecords}条",
                    style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium),
                )
            }
            // The null check smart-casts recentRecord, which is why the lines below read its
            // fields without safe calls. That cast only compiles while recentRecord is a stable
            // val.
            if (state.recentRecord != null) {
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(12.dp),
                    color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.3f),
                    border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant),
                ) {
                    // 最近记录
                    Column(Modifier.padding(12.dp)) {
                        Text(
                            "最近记录",
                            style = TextStyle(color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp),
                        )
                        Spacer(Modifier.height(8.dp))
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Column {
                                // A null value falls back to "健康记录", and a null note becomes an
                                // empty string.
                                val recent = state.recentRecord.value ?: "健康记录"
                                val note = state.recentRecord.note ?: ""
                                val annotatedString = buildAnnotatedString {
                                    append(recent)
                                    // isNotBlank drops a note that holds only whitespace, together
                                    // with its two-space separator. For example, value "感冒" with
                                    // note "发烧" becomes "感冒  发烧". The note span is smaller, normal
                                    // weight and muted, while the value keeps the Text's 14sp
                                    // medium style.
                                    if (note.isNotBlank()) {
                                        append("  ")
                                        withStyle(
                                            SpanStyle(
                                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                                fontSize = 12.sp,
                                                fontWeight = FontWeight.Normal,
                                            )
                                        ) {
                                            append(note)
                                        }
                                    }
                                }
                                // maxLines = 1 with Ellipsis cuts long text at the end, so a long
                                // note is shortened first and the value stays visible.
                                Text(
                                    annotatedString,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = TextStyle(
                                        color = MaterialTheme.colorScheme.onSurface,
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Medium,
                                    ),
                                )
                                // startAt is moved into the device's default time zone before
                                // formatting, so the same stored moment can show a different day
                                // on devices in other zones. A null startAt yields an empty
                                // string.
                                val startAt = state.recentRecord.startAt
                                    ?.atZone(ZoneId.systemDefault())
                                    ?.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")) ?: ""
                                // The date Text is drawn even when its string is empty, so the
                                // card keeps its second line either way.
                                Text(
                                    startAt,
                                    style = TextStyle(color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp),
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
