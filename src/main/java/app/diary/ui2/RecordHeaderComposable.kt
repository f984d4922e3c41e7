/*
 * Draws one record's header in one of two forms, chosen by kind. A kind of zero gives a compact
 * centered badge holding either an icon or an emoji. Any other value gives a padded column with
 * the record's text above its start time.
 */
package app.diary.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.local.entity.RecordType.INSTANCE as RecordType
import java.time.ZoneId
import java.time.format.DateTimeFormatter

@Composable
fun RecordHeaderComposable(kind: Int, entity: RecordEntity) {

                            if (kind == 0) {
                                Box(contentAlignment = Alignment.Center) {
                                    // Type ids 99 and 8 get an edit icon, tinted with the primary
                                    // color and turned a quarter turn, instead of an emoji. Every
                                    // other id falls through to the emoji that RecordType maps it
                                    // to.
                                    if (entity.recordTypeId == 99 || entity.recordTypeId == 8) {
                                        Icon(
                                            imageVector = Icons.Filled.Edit,
                                            contentDescription = null,
                                            modifier = Modifier.size(12.dp).rotate(90f),
                                            tint = MaterialTheme.colorScheme.primary
                                        )
                                    } else {
                                        // The emoji is sized 12 sp to match the 12 dp icon in the
                                        // other branch, so the badge stays the same size for every
                                        // type.
                                        Text(text = RecordType.emoji(entity.recordTypeId), fontSize = 12.sp)
                                    }
                                }
                            } else {
                                Column(modifier = Modifier.padding(12.dp)) {
                                    // A null value falls back to a fixed label, so the title line
                                    // never renders empty.
                                    Text(
                                        text = entity.value ?: "记录",
                                        fontWeight = FontWeight.Medium,
                                        style = MaterialTheme.typography.bodyMedium
                                    )
                                    // startAt is shifted to the device's default zone before
                                    // formatting, so the same instant can show different
                                    // wall-clock times on devices set to different zones. HH is a
                                    // 24-hour field, so a start at five past nine in the evening
                                    // ends in 21:05. A null start time still renders this Text,
                                    // with an empty string.
                                    Text(

                                        text = entity.startAt
                                            ?.atZone(ZoneId.systemDefault())
                                            ?.format(
                                                DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
                                            ) ?: "",
                                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                                        style = MaterialTheme.typography.labelSmall
                                    )
                                }
                            }

}
