/*
 * Builds the content of a book cover card as a lambda that a caller runs inside a Column. The card
 * is a white square cover image with the title and author below it. A Box stacks its children in
 * declaration order, so the white backdrop sits at the bottom. The image and text column come
 * next. The optional edit hint, the dimming progress overlay and the round menu button with its
 * count bubble are drawn on top of those.
 */
package app.diary.page

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.lorvera.solnodor.R
import util.resolveMediaUrl as resolveImageUrl

/**
 * Returns the content rather than drawing it, so the caller decides where it runs. onClick is
 * wired only to the round menu button, not to the whole card.
 */
fun BookCoverCard(
    showEditHint: Boolean,
    showProgress: Boolean,
    showBadge: Boolean,
    badgeCount: Int,
    coverUrl: String?,
    title: String,
    author: String,
    onClick: () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    Box(modifier = Modifier.fillMaxSize()) {
        // The first child of the Box, so every later child draws over this solid white layer.
        Box(modifier = Modifier.fillMaxSize().background(Color.White))
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.Start
        ) {
            // Cover area
            Box(
                modifier = Modifier.fillMaxWidth().aspectRatio(1f).background(Color.White),
                contentAlignment = Alignment.Center
            ) {
                // Only null selects the bundled placeholder drawable; any non-null string, even an
                // empty one, goes through the remote image path.
                if (coverUrl != null) {
                    // Keyed on coverUrl, so resolveImageUrl runs again only when the URL changes,
                    // not on every recomposition.
                    val imageUrl = remember(coverUrl) { resolveImageUrl(coverUrl) }
                    // Crop fills the square area fully and cuts off whatever overflows the 1:1
                    // ratio.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(imageUrl)
                            .crossfade(true)
                            .build(),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                } else {
                    Image(
                        painter = painterResource(R.drawable.book_cover_placeholder),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                }
            }
            // Text content
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = 8.dp, vertical = 6.dp),
                verticalArrangement = Arrangement.Center
            ) {
                // Longer titles get a smaller font
                val titleFontSize = when {
                    // For example, a 10-character title passes only the "> 8" test and gets 12sp,
                    // while a 20-character title gets 8sp. With softWrap off and overflow Visible,
                    // a title that is still too wide runs past the edge instead of being cut or
                    // ellipsized.
                    title.length > 16 -> 8.sp
                    title.length > 12 -> 10.sp
                    title.length > 8 -> 12.sp
                    else -> 14.sp
                }
                // A blank or whitespace-only title is replaced by a fixed fallback label, so the
                // title line never renders empty.
                Text(
                    text = title.ifBlank { "成长书" },
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = titleFontSize,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Visible,
                    softWrap = false,
                    maxLines = 1
                )
                // This 2dp gap is the only spacing between the title and author lines; the
                // Column's centered arrangement places both lines as one group.
                Spacer(Modifier.height(2.dp))
                // Unlike the title, the author is cut with an ellipsis when it is too long, and a
                // whitespace-only author renders as an empty line.
                Text(
                    text = author.ifBlank { "" },
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 10.sp,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
        // Aligned TopCenter in the outer Box, so the hint overlays the top of the cover image and
        // is not part of the text column.
        if (showEditHint) {
            Text(
                text = "(点击编辑封面)",
                modifier = Modifier.align(Alignment.TopCenter).padding(top = 4.dp),
                color = Color.Black.copy(alpha = 0.6f),
                fontSize = 9.sp,
                style = MaterialTheme.typography.labelSmall
            )
        }
        // matchParentSize covers the whole card with 40% black without changing the Box's measured
        // size. It is declared after the text and the hint, so it dims both of them.
        if (showProgress) {
            Box(
                modifier = Modifier.matchParentSize().background(Color.Black.copy(alpha = 0.4f)),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "PDF制作中...",
                    color = Color.White,
                    style = MaterialTheme.typography.labelLarge
                )
            }
        }
        // A positive count alone shows the button even when showBadge is false. For example,
        // showBadge=false with badgeCount=3 still shows the button and the bubble.
        if (showBadge || badgeCount > 0) {
            Box(
                modifier = Modifier.align(Alignment.BottomEnd).padding(end = 6.dp, bottom = 6.dp)
            ) {
                // A fixed 28dp circle in the bottom-end corner, 6dp in from both edges, and the
                // only element that calls onClick.
                Surface(
                    modifier = Modifier.size(28.dp).clickable(onClick = onClick),
                    shape = CircleShape,
                    color = MaterialTheme.colorScheme.primary.copy(alpha = 0.95f),
                    shadowElevation = 4.dp
                ) {
                    Icon(
                        imageVector = Icons.Filled.MoreVert,
                        contentDescription = null
                    )
                }
                // The bubble is aligned to the wrapper's top end and then shifted 8dp right and
                // 8dp up, so it hangs off the button's upper-right corner.
                if (badgeCount > 0) {
                    Surface(
                        modifier = Modifier.align(Alignment.TopEnd).offset(x = 8.dp, y = (-8).dp),
                        shape = CircleShape,
                        color = Color.Red,
                        shadowElevation = 3.dp,
                        border = BorderStroke(1.dp, Color.White)
                    ) {
                        // Shows the raw number with no cap, so 120 renders as "120".
                        Text(text = "$badgeCount")
                    }
                }
            }
        }
    }
}
