// CropState keeps its offset as Offset's packed value, internal to compose-ui; reached as its inline code does
// (as app/diary/crop/ComposeEffect.kt and stubs/n0/c_2.kt do).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.diary.ui

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import com.lorvera.solnodor.data.local.entity.RecordEntity

/**
 * A photo shown through its crop (PhotoCropContent's cover crop, a daily page's photo slots): the image fills
 * the box ([contentScale], Crop by default), scaled by [cropState]'s scale about the centre and shifted by its
 * offset, counted in box widths and heights as app.diary.crop.ComposeEffect builds it. While [enabled], pinch
 * and drag change the crop; each change goes to [onCropChange] and [onCropChanged].
 */
@Composable
fun CropPreview(
    modifier: Modifier,
    record: RecordEntity,
    cropState: CropState,
    enabled: Boolean = true,
    onCropChange: ((CropState) -> Unit)? = null,
    onCropChanged: (CropState) -> Unit = {},
    contentScale: ContentScale = ContentScale.Crop,
) {
    val crop by rememberUpdatedState(cropState)
    val onChange by rememberUpdatedState(onCropChange)
    val onChanged by rememberUpdatedState(onCropChanged)
    val gestures = if (!enabled) Modifier else Modifier.pointerInput(record.id) {
        detectTransformGestures { _, pan, zoom, _ ->
            val offset = Offset(crop.offset)
            val moved = CropState(
                (crop.scale * zoom).coerceIn(1f, 5f),
                Offset(offset.x + pan.x / size.width, offset.y + pan.y / size.height).packedValue,
            )
            onChange?.invoke(moved)
            onChanged(moved)
        }
    }
    Box(modifier.clipToBounds().then(gestures)) {
        AsyncImage(
            model = record.processedPath ?: record.sourceUri ?: record.value,
            contentDescription = null,
            modifier = Modifier.fillMaxSize().graphicsLayer {
                val offset = Offset(crop.offset)
                scaleX = crop.scale
                scaleY = crop.scale
                translationX = offset.x * size.width
                translationY = offset.y * size.height
            },
            contentScale = contentScale,
        )
    }
}

/**
 * The same as DiaryComposeContent (case 7) calls it with the composer (R8 form): a set `default` bit (8 enabled,
 * 16 onCropChange, 64 contentScale) stands for that parameter's default.
 */
@Suppress("UNCHECKED_CAST")
fun CropPreview(
    modifier: Modifier, record: RecordEntity, cropState: CropState, enabled: Boolean,
    onCropChange: ((CropState) -> Unit)?, onCropChanged: (CropState) -> Unit, contentScale: Any?,
    composer: Composer, changed: Int, default: Int,
) {
    val preview: @Composable () -> Unit = {
        CropPreview(
            modifier, record, cropState,
            if (default and 0x8 != 0) true else enabled,
            if (default and 0x10 != 0) null else onCropChange,
            onCropChanged,
            if (default and 0x40 != 0) ContentScale.Crop else contentScale as ContentScale,
        )
    }
    (preview as (Composer, Int) -> Unit)(composer, 0)
}
