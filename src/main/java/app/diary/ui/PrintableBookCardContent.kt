/*
 * Draws the card body as one padded row, vertically centred: cover first, then a text column, then
 * the quantity at the end. Only the book's title and page count are read from the book object.
 */
package app.diary.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.lorvera.solnodor.data.remote.dto.PrintableBookDto

/**
 * A bought book's card content in the order detail (OrderDetailsLambda kind 0, its only caller, which
 * passes [variant] 0): the cover from [coverUrl], the title, its page count and × [quantity].
 */
class PrintableBookCardContent(
    private val quantity: Int,
    private val variant: Int,
    private val coverUrl: String?,
    private val book: PrintableBookDto,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // coverUrl may be null and is passed to the image as it is. The picture is cropped to
            // fill the 56dp square and has no content description.
            AsyncImage(model = coverUrl, contentDescription = null, modifier = Modifier.size(56.dp), contentScale = ContentScale.Crop)
            // weight(1f) comes from the enclosing Row. It lets the text column take only the width
            // left after the image and the quantity, so a long title cannot push the quantity out
            // of the row.
            Column(modifier = Modifier.padding(start = 12.dp).weight(1f)) {
                // A null title falls back to a fixed literal.
                Text(book.title ?: "\u6210\u957f\u4e66", style = MaterialTheme.typography.titleSmall)
                // The page line is shown only for a positive count, so a book with pageCount 0
                // shows just its title.
                if (book.pageCount > 0) Text("${book.pageCount} \u9875", style = MaterialTheme.typography.bodySmall)
            }
            Text("\u00d7 $quantity")
        }
    }
}
