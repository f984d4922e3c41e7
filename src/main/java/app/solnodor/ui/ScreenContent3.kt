/*
 * Renders one row or card of several list screens from a kind code and an untyped item. invoke
 * picks a branch by kind, casts item to the type that branch expects, and draws it with Compose.
 * Two of the larger cards are split out into private helpers, and some branches hand off to other
 * composables or click actions. Each instance holds no state besides its two constructor values,
 * so the same kind and item always give the same layout.
 */
package app.solnodor.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CloudQueue
import androidx.compose.material.icons.filled.Reply
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.account.screens.LoginViewModel
import app.account.screens.AccountScreens
import app.recorder.ContentLambda as SurfaceContent
import app.diary.ui.OrderPageContent
import app.diary.ui.OrderViewModel3 as OrderViewModel
import app.login2.AuthViewModel
import app.login2.EmailSubmitAction
import app.feedback.FeedbackTextContent
import app.solnodor.ui.ScreenContent3 as AlbumInfoCard
import app.solnodor.ui.ImportedMediaGroupUi as AlbumInfo
import app.util.records.recordSummary
import coil.compose.AsyncImage
import com.lorvera.solnodor.R
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.local.entity.RecordType.INSTANCE as RecordType
import com.lorvera.solnodor.data.remote.dto.BookOrderDto
import com.lorvera.solnodor.data.remote.dto.DailyPageDetailDto
import com.lorvera.solnodor.data.remote.dto.FeedbackDto
import com.lorvera.solnodor.data.remote.dto.OrderDto
import com.lorvera.solnodor.ui.model.DateGroup
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import org.json.JSONObject

/**
 * kind selects the branch in invoke and item must match that branch's type. For example, kind 4
 * needs a BookOrderDto and kind 6 needs an Int. A mismatch fails at the as cast with
 * ClassCastException. Any kind outside 0 to 9 falls to the LoginViewModel branch.
 */
class ScreenContent3(
    val kind: Int,
    val item: Any,
) {
    @Composable
    private fun drawOrderCard() {
        // Only reached from kind 5, so item is expected to be an OrderDto.
        val it = item as OrderDto
        Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // Every style choice in this card hinges on itemId >= 5. itemId 5 or more gets the
            // first colour and the 50GB super-VIP label. Anything lower, such as 3, gets the other
            // colour and the 5GB label.
            Box(
                modifier = Modifier.size(40.dp).background(if (it.itemId >= 5) Color(0xFF6200EE).copy(alpha = 0.1f) else Color(0xFFFFD700).copy(alpha = 0.1f), RoundedCornerShape(8.dp)),
                contentAlignment = Alignment.Center,
            ) {
                Icon(Icons.Default.CloudQueue, contentDescription = null, modifier = Modifier.size(20.dp), tint = Color(if (it.itemId >= 5) 0xFF6200EE else 0xFFB8860B))
            }
            Spacer(modifier = Modifier.width(12.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text((if (it.itemId >= 5) "超级VIP存储包" else "VIP存储包") + " (" + (if (it.itemId >= 5) "50GB" else "5GB") + ")", fontWeight = FontWeight.Medium, style = MaterialTheme.typography.bodyLarge)
                // Shows the first 10 characters of paidAt, or nothing when paidAt is null.
                Text(it.paidAt?.take(10) ?: "", style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            // Price is stored in cents; shown in whole yuan
            Text("¥" + (it.price / 100), style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold)
        }
    }

    @Composable
    private fun drawFeedbackCard() {
        // Only reached from kind 7, so item is expected to be a FeedbackDto.
        val it = item as FeedbackDto
        Column(modifier = Modifier.padding(16.dp)) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                // Only the exact status "resolved" counts as solved. Any other value, including
                // null, is shown as still being handled.
                val statusColor = if (it.status == "resolved") Color(0xFF4CAF50) else MaterialTheme.colorScheme.primary
                val statusText = if (it.status == "resolved") "已解决" else "处理中"

                // FeedbackTextContent is built and then invoked at once to draw the status label
                // inside the tinted chip.
                Surface(shape = RoundedCornerShape(4.dp), color = statusColor.copy(alpha = 0.1f)) { FeedbackTextContent(0, statusText, statusColor)() }
                // updatedAt is parsed as an ISO offset date-time and shown as month-day
                // hour:minute. If parsing fails, the first 16 raw characters are shown instead. A
                // null value shows an empty string.
                Text(text = it.updatedAt?.let { t -> try { OffsetDateTime.parse(t).format(DateTimeFormatter.ofPattern("MM-dd HH:mm")) } catch (e: Exception) { t.take(16) } } ?: "", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
            }
            Spacer(modifier = Modifier.height(8.dp))
            // The first message is taken as the feedback body. An empty message list shows empty
            // text rather than failing.
            Text(text = it.messages.firstOrNull()?.content ?: "", style = MaterialTheme.typography.bodyMedium)

            // Counts only messages flagged as admin. With zero such messages the whole reply row
            // is left out, and with two it reads "2条回复".
            val replyCount = it.messages.count { m -> m.isAdmin }
            if (replyCount > 0) {
                Spacer(modifier = Modifier.height(8.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(imageVector = Icons.Default.Reply, contentDescription = null, modifier = Modifier.size(14.dp), tint = MaterialTheme.colorScheme.primary)
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(text = "$replyCount" + "条回复", color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelSmall)
                }
            }
        }
    }

    @Composable
    operator fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                val it = item as AlbumInfo
                // Album groups are passed straight to AlbumInfoCard with the item as the only
                // argument.
                AlbumInfoCard(it)
            }
            1 -> {
                val it = item as DailyPageDetailDto
                Column(modifier = Modifier.padding(8.dp)) {
                    // An aspect ratio of 0.704 makes the placeholder taller than wide. A
                    // 100dp-wide box is about 142dp tall.
                    Box(
                        modifier = Modifier.fillMaxWidth().aspectRatio(0.704f).background(Color(0xFFF0F0F0), RoundedCornerShape(4.dp)).border(1.dp, Color.LightGray, RoundedCornerShape(4.dp)),
                        contentAlignment = Alignment.Center,
                    ) {
                        // A null layoutId shows "Daily" in the placeholder.
                        Text(text = it.layoutId ?: "Daily", color = Color.Gray, style = MaterialTheme.typography.labelSmall)
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(text = it.targetDate ?: "Unknown Date", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodyMedium)
                    // The page counts as Ready only when previewUrl is non-null. Otherwise it is
                    // shown as Draft.
                    Text(text = if (it.previewUrl != null) "Ready" else "Draft", color = if (it.previewUrl != null) Color(0xFF4CAF50) else Color.Gray, style = MaterialTheme.typography.labelSmall)
                }
            }
            2 -> {
                val record = item as RecordEntity
                // RecordType is the singleton instance, used to map recordTypeId to an emoji and a
                // display name.
                val type = RecordType
                Row(modifier = Modifier.padding(16.dp).fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(text = type.emoji(record.recordTypeId), style = MaterialTheme.typography.titleLarge)
                    Spacer(modifier = Modifier.width(12.dp))
                    Column(modifier = Modifier.weight(1f)) {
                        Text(text = type.name(record.recordTypeId), color = MaterialTheme.colorScheme.secondary, style = MaterialTheme.typography.labelSmall)
                        val summary = recordSummary(record)
                        // The main line shows "无内容" only when both the summary and the note are
                        // empty. An empty summary with a note still shows the empty summary here,
                        // and the note appears on the next line.
                        Text(text = if (summary.isEmpty()) { if (record.note.isNullOrEmpty()) "无内容" else summary } else summary, overflow = TextOverflow.Ellipsis, maxLines = 1, style = MaterialTheme.typography.bodyMedium)
                        // The note gets its own grey line unless it is identical to the summary.
                        // For example, summary "" with note "abc" shows "abc" below, but summary
                        // "abc" with note "abc" shows it once.
                        if (!record.note.isNullOrEmpty() && summary != record.note) { Text(text = record.note!!, color = Color.Gray, overflow = TextOverflow.Ellipsis, maxLines = 1, style = MaterialTheme.typography.bodySmall) }
                    }
                }
            }
            3 -> {
                val vm = item as OrderViewModel
                // remember(vm) keeps the same click handler across recompositions until a
                // different view model arrives.
                IconButton(onClick = remember(vm) { ActionRunner(3, vm) as () -> Unit }, content = { OrderPageContent.RefreshButton() })
            }
            4 -> {
                val order = item as BookOrderDto
                Column(modifier = Modifier.padding(16.dp)) {
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                        // Only the last four digits of the id are shown. Id 123456 gives "#3456",
                        // and an id shorter than four digits is shown whole.
                        Text(text = "订单尾号 #" + order.id.toString().takeLast(4), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelMedium)
                        // Status codes 0, 101, 103, 110 and 120 each get their own label and
                        // colour. Any other code falls back to "处理中" with the outline colour.
                        val statusText = when (order.status) { 0 -> "待付款" ; 101 -> "已下单" ; 103 -> "制作中" ; 110 -> "快递中" ; 120 -> "已结束" ; else -> "处理中" }
                        val statusColor = when (order.status) { 0 -> MaterialTheme.colorScheme.secondary ; 101 -> MaterialTheme.colorScheme.primary ; 103 -> Color(0xFFF44336) ; 110 -> Color(0xFF2196F3) ; 120 -> Color(0xFF4CAF50) ; else -> MaterialTheme.colorScheme.outline }
                        Text(text = statusText, color = statusColor, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.labelLarge)
                    }
                    HorizontalDivider(modifier = Modifier.padding(vertical = 12.dp))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Both the cover and the title come from the first printable book only. A
                        // null or empty book list leaves both null.
                        val firstBook = order.printableBooks?.firstOrNull()
                        var coverUrl = firstBook?.cover
                        // The cover may be a JSON object holding the image URL
                        if (coverUrl != null) { try { if (coverUrl.startsWith("{")) { coverUrl = JSONObject(coverUrl).optString("image_url") } } catch (e: Exception) {} }
                        if (!coverUrl.isNullOrBlank()) {
                            AsyncImage(model = coverUrl, contentDescription = null, modifier = Modifier.size(60.dp).clip(RoundedCornerShape(8.dp)).background(MaterialTheme.colorScheme.surfaceVariant), contentScale = ContentScale.Crop)
                        } else {
                            Image(painter = painterResource(R.drawable.book_cover_placeholder), contentDescription = null, modifier = Modifier.size(60.dp).clip(RoundedCornerShape(8.dp)).background(MaterialTheme.colorScheme.surfaceVariant), contentScale = ContentScale.Crop)
                        }
                        Column(modifier = Modifier.padding(start = 12.dp).weight(1f)) {
                            // totalQty sums the quantities of all items. Quantities 2 and 1 give
                            // 3, so the title reads "<title> 等 3 件商品". A null list counts as 1,
                            // and an empty list gives 0, so both show just the title.
                            val totalQty = order.items?.sumOf { it.quantity } ?: 1
                            val titleText = if (totalQty > 1) { (firstBook?.title ?: "成长书") + " 等 " + totalQty + " 件商品" } else { firstBook?.title ?: "成长书" }
                            Text(text = titleText, maxLines = 1, style = MaterialTheme.typography.titleSmall)
                            // Shows the first 10 characters of createdAt, or "未知" when it is null.
                            Text(text = "下单时间: " + (order.createdAt?.take(10) ?: "未知"), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                        }
                        Column(horizontalAlignment = Alignment.End) {
                            // Fee is in cents, shown with two decimals, so 1990 shows "¥19.90" and
                            // 2000 shows "¥20.00".
                            Text(text = "¥" + String.format(java.util.Locale.ROOT, "%.2f", order.totalFee / 100.0), fontWeight = FontWeight.ExtraBold, style = MaterialTheme.typography.titleMedium)
                        }
                    }
                    // The delivery panel appears only for status 110 or higher, which includes
                    // 120, and only when a non-blank deliveryCode exists.
                    if (order.status >= 110 && !order.deliveryCode.isNullOrBlank()) {
                        Surface(modifier = Modifier.padding(top = 12.dp).fillMaxWidth(), shape = RoundedCornerShape(8.dp), color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f)) { (SurfaceContent(8, order) as @Composable () -> Unit)() }
                    }
                }
            }
            5 -> drawOrderCard()
            6 -> {
                // item is expected to be the year as an Int, shown followed by "年".
                val year = item as Int
                Text(text = "$year" + "年", modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp), color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold))
            }
            7 -> drawFeedbackCard()
            8 -> {
                val group = item as DateGroup
                // Emits one rounded surface per routine in the group, in list order, directly into
                // the caller's layout. An empty routines list draws nothing.
                for (routine in group.routines) {
                    Surface(shape = RoundedCornerShape(8.dp), color = Color.White.copy(alpha = 0.5f)) { (SurfaceContent(19, routine) as @Composable () -> Unit)() }
                }
            }
            9 -> {
                val vm = item as AuthViewModel
                Box(modifier = Modifier.fillMaxWidth().padding(top = 8.dp), contentAlignment = Alignment.CenterEnd) {
                    // remember(vm) keeps one EmailSubmitAction per view model, so the clickable
                    // text keeps a stable handler across recompositions.
                    val onForgotPassword = remember(vm) { EmailSubmitAction(vm, 2) }
                    Text(text = "忘记密码?", modifier = Modifier.clickable(onClick = onForgotPassword).padding(4.dp), color = Color(0xFF07C160), style = MaterialTheme.typography.bodySmall)
                }
            }
            else -> {
                // Reached for every kind not matched above, so item must be a LoginViewModel.
                val vm = item as LoginViewModel
                IconButton(onClick = remember(vm) { ActionRunner(16, vm) as () -> Unit }, content = AccountScreens.REFRESH_ICON as @Composable () -> Unit)
            }
        }
    }
}
