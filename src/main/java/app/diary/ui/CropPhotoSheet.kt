package app.diary.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Written from its caller PhotoCropContent, whose hint reads "白色框内为最终显示区域": the white frame drawn over
 * the crop preview, marking the area of [assetRatio] (width / height) the photo will show in.
 */
@Composable
fun CropPhotoSheet(modifier: Modifier, assetRatio: Float) {
    Box(modifier.aspectRatio(assetRatio).border(2.dp, Color.White))
}
