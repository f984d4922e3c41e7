/*
 * Draws one book cover card with layers stacked in declaration order: the image, a caption strip
 * with title and author, an optional spinner, and an optional cart button in the top-right corner.
 * Tap and long press go to separate callbacks. The caller decides the generating and cart states
 * through flags.
 */
package app.diary.cover

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/**
 * A book's cover on the print dashboard (PrintableBookCard in app/security/info/AppHelper.kt): the
 * cover image with title and author, a spinner while the PDF is being made and a cart button when
 * the book can be ordered. A hard cover ([coverStyle] 1) has square corners.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BookCoverCard(
    modifier: Modifier,
    title: String,
    author: String,
    coverUrl: String?,
    isGenerating: Boolean,
    showAddToCart: Boolean,
    coverStyle: Int,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onAddToCart: () -> Unit,
) {
    // coverStyle 1 gives 2dp corners and any other value gives 8dp.
    val shape = RoundedCornerShape(if (coverStyle == 1) 2.dp else 8.dp)
    // Width to height is 0.75, so a card 150dp wide is 200dp tall. Clipping comes before
    // background, so the background and the image both follow the corner shape.
    Box(
        modifier = modifier.aspectRatio(0.75f).clip(shape).background(MaterialTheme.colorScheme.surfaceVariant)
            .combinedClickable(onLongClick = onLongClick, onClick = onClick),
    ) {
        // Without a URL only the surfaceVariant background shows behind the caption.
        if (coverUrl != null) {
            // Crop fills the whole card and cuts off whatever overflows its 3:4 frame.
            AsyncImage(model = coverUrl, contentDescription = null, contentScale = ContentScale.Crop, modifier = Modifier.fillMaxSize())
        }
        // The translucent black strip keeps the white text readable over any image.
        Column(modifier = Modifier.align(Alignment.BottomStart).fillMaxWidth().background(Color.Black.copy(alpha = 0.35f)).padding(8.dp)) {
            // Long titles stop after two lines and authors after one.
            Text(title, color = Color.White, maxLines = 2, style = MaterialTheme.typography.titleSmall)
            Text(author, color = Color.White, maxLines = 1, style = MaterialTheme.typography.labelSmall)
        }
        // The spinner is drawn over the cover, but the card's click handlers are still attached.
        if (isGenerating) CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        if (showAddToCart) {
            IconButton(onClick = onAddToCart, modifier = Modifier.align(Alignment.TopEnd)) {
                // The text is the icon's content description for accessibility services.
                Icon(Icons.Filled.ShoppingCart, "加入购物车", tint = Color.White)
            }
        }
    }
}
