/*
 * Draws one pager page for items[index], choosing the layout by kind. Kind 0 loads an image from a
 * string source onto a white page sheet, kind 1 fills the page with a cropped image of any model
 * the painter accepts, and any other kind prints a bullet line for a video record. Only the two
 * constructor fields are held, and the item type must match the kind or the cast throws.
 */
package app.diary.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.lorvera.solnodor.data.local.entity.RecordEntity
import java.time.ZoneId

class PagerLambda(
    val kind: Int,
    val items: List<Any?>,
) {
    @Composable
    operator fun invoke(scope: Any, index: Int) {
        when (kind) {
            0 -> {
                // The string is passed as the data of an image request with crossfade.
                val txt = items[index] as String
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(txt)
                            .crossfade(true)
                            .build(),
                        contentDescription = "Page ${index + 1}",
                        // A4-like page proportions on a white sheet.
                        modifier = Modifier
                            .fillMaxWidth(0.9f)
                            .aspectRatio(0.707f)
                            .clip(RoundedCornerShape(4.dp))
                            .background(Color.White),
                        contentScale = ContentScale.Fit,
                    )
                }
            }
            1 -> {
                Image(
                    painter = rememberAsyncImagePainter(items[index]),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            }
            else -> {
                val rec = items[index] as RecordEntity
                // The start instant is converted in the device's default zone; a null startAt
                // falls back to the fixed placeholder tag.
                val recordDate = rec.startAt?.atZone(ZoneId.systemDefault())?.toLocalDate()
                val dateTag = (recordDate?.toString() ?: "未知日期")
                // For serverId 42 with no startAt, the line shows #42 followed by the placeholder
                // tag in parentheses.
                val itemLine = "• 视频 #${rec.serverId} ($dateTag)"
                Text(
                    text = itemLine,
                    modifier = Modifier.padding(vertical = 4.dp),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}
