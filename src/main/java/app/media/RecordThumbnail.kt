package app.media

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import com.lorvera.solnodor.data.local.entity.RecordEntity

/**
 * A record's thumbnail filling [modifier] (app/solnodor/ui/LazyItemRenderer's last branch, with the composer it is
 * given): the local thumbnail, else the processed file, cropped to the cell.
 */
@Suppress("UNCHECKED_CAST")
fun RecordThumbnail(record: RecordEntity, modifier: Modifier?, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        AsyncImage(
            model = record.localThumbnailPath ?: record.processedPath,
            contentDescription = null,
            modifier = modifier ?: Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
    }
    (content as (Composer, Int) -> Unit)(composer, changed or 1)
}
