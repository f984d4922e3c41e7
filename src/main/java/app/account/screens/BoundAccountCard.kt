/*
 * Draws one bound WeChat account as a card row: a round cropped avatar, a text column with
 * nickname, a coloured subtitle tag and a relative last-login time, then either a red unbind
 * button or a reason text. Every decision about current status, unbind permission and wording
 * arrives from the caller; the card itself only picks colours and formats the time. A click
 * reaches the caller solely through onUnbind.
 */
package app.account.screens

import android.text.format.DateUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.lorvera.solnodor.data.remote.dto.BoundAccount

/**
 * 绑定账号卡片
 */
@Composable
internal fun BoundAccountCard(
    account: BoundAccount,
    isCurrent: Boolean,
    subtitle: String,
    canUnbind: Boolean,
    unbindReason: String,
    onUnbind: () -> Unit,
) {
    Card {
        // 头像 + 账号信息 + 操作区域
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // 头像
            AsyncImage(
                model = account.avatarUrl,
                contentDescription = "微信头像",
                modifier = Modifier.size(48.dp).clip(CircleShape),
                contentScale = ContentScale.Crop,
            )
            // Weight 1 gives the text column all the width that the fixed 48 dp avatar and the
            // trailing button or reason leave, so a long nickname squeezes the column instead of
            // pushing the button off the card.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(3.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // 昵称
                Text(
                    text = account.nickname,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.bodyLarge,
                )

                // The tag fill and its text colour below switch together on isCurrent: the
                // current-login tag uses primary with onPrimary, others use surfaceVariant with
                // onSurfaceVariant, keeping each contrast pair matched.
                val backgroundColor = if (isCurrent) {
                    MaterialTheme.colorScheme.primary
                } else {
                    MaterialTheme.colorScheme.surfaceVariant
                }

                Surface(
                    shape = RoundedCornerShape(4.dp),
                    color = backgroundColor,
                ) {
                    Text(
                        text = subtitle,
                        modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                        color = if (isCurrent) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }

                val lastLoginTime = account.lastLoginAt
                // Null or blank, a parse that returns null, and a parse that throws all show
                // 未知时间, except for the placeholder (id -1), whose lastLoginAt is the current time
                // in milliseconds: it shows 刚刚.
                val timeText = if (lastLoginTime.isNullOrBlank()) {
                    "未知时间"
                } else {
                    try {
                        val date = DailyPageUi.parseIsoDate(lastLoginTime)
                        // The time is measured against now with minute resolution and abbreviated
                        // units in the device locale. A login 5 minutes ago shows as an
                        // abbreviated "5 minutes ago", and anything under a minute counts as zero
                        // minutes.
                        if (date != null) {
                            // 使用 Android 自动格式化相对时间
                            DateUtils.getRelativeTimeSpanString(
                                date.time,
                                System.currentTimeMillis(),
                                DateUtils.MINUTE_IN_MILLIS,
                                DateUtils.FORMAT_ABBREV_RELATIVE
                            ).toString()
                        } else {
                            "未知时间"
                        }
                    } catch (e: Exception) {
                        if (account.id == -1) "刚刚" else "未知时间"
                    }
                }
                // This line is always shown; only its time part falls back to 未知时间 in the cases
                // described above.
                Text(
                    text = "最后登录：$timeText",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }

            // The button appears only when the caller allows unbinding. Otherwise the reason text
            // shows, and an empty reason leaves the trailing area blank, so the text column fills
            // the row.
            if (canUnbind) {
                // 解绑按钮
                Button(
                    onClick = onUnbind,
                    modifier = Modifier.height(36.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error),
                    contentPadding = PaddingValues(horizontal = 12.dp, vertical = 4.dp),
                ) {
                    Text("解绑")
                }
            } else {
                // 不可解绑原因
                if (unbindReason.isNotEmpty()) {
                    // Centre alignment matters because caller reasons can hold a newline, giving
                    // two short centred lines.
                    Text(
                        text = unbindReason,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
        }
    }
}
