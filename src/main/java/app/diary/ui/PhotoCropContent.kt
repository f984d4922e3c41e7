/*
 * Lays out the crop screen within the given constraints. It sizes a preview box to the asset's
 * aspect ratio. Inside that clipped box, CropPreview edits the shared cropRect state, and
 * CropPhotoSheet sits above it.
 */
package app.diary.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.lorvera.solnodor.data.local.entity.RecordEntity

/**
 * 照片裁剪界面主内容
 */
@Composable
internal fun BoxWithConstraintsScope.PhotoCropContent(
    assetRatio: Float,
    selectedRecord: RecordEntity,
    cropRect: MutableState<CropRect>,
    onCropChanged: (CropRect) -> Unit
) {
    // maxWidth and maxHeight are read as plain dp numbers, and the sizes derived from them are
    // turned back into dp below.
    val availableWidth = this.maxWidth.value
    val availableHeight = this.maxHeight.value

    // 计算裁剪区域的显示尺寸
    val (previewWidth, previewHeight) = if (assetRatio > (availableWidth / availableHeight)) {
        // When the asset is wider than the space, the width fills and the height shrinks: a
        // 300x400 space (ratio 0.75) with assetRatio 1.5 gives 300x200.
        Pair(availableWidth, availableWidth / assetRatio)
    } else {
        // Otherwise the height fills: assetRatio 0.5 in the same 300x400 space gives 200x400.
        Pair(availableHeight * assetRatio, availableHeight)
    }

    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // 标题
        Text(
            "调整照片位置和大小，白色框内为最终显示区域",
            modifier = Modifier.padding(bottom = 16.dp),
            color = Color.White.copy(alpha = 0.7f),
            style = MaterialTheme.typography.bodySmall
        )

        // 裁剪预览区域
        Box(
            Modifier
                .size(previewWidth.dp, previewHeight.dp)
                .background(Color.Black, RectangleShape)
                .clipToBounds()
        ) {
            // Each change from the preview is written straight into cropRect, and onCropChanged is
            // passed through as well, so the state and the caller both see edits.
            CropPreview(
                Modifier.fillMaxSize(),
                selectedRecord,
                cropRect.value,
                true,
                { cropRect.value = it },
                onCropChanged,
                ContentScale.Crop
            )
            // Declared after the preview, so it is drawn on top of it.
            CropPhotoSheet(Modifier.fillMaxSize(), assetRatio)
        }
    }
}
