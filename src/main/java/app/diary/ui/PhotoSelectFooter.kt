/*
 * Renders the footer of the photo-selection page: a hint on the left and action buttons on the
 * right, both chosen from isCalendarMode, isPhotoPage and the page's remaining text space. In
 * calendar mode on a non-photo page, the hint reports the remaining space and a 确定 button calls
 * controller.onNextPage(). On a photo page, a 完成 button confirms the selection. Outside calendar
 * mode on a non-photo page, only the hint shows.
 */
package app.diary.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.chart.ui.DailyPageUiState

/** 照片选择底栏 */
@Composable
private fun PhotoSelectFooter(
    isCalendarMode: Boolean,
    isPhotoPage: Boolean,
    selectedPhotos: List<MediaItem>,
    state: DailyPageUiState,
    controller: DailyPageController,
    onPhotoClick: (Boolean, List<MediaItem>, DailyPageUiState) -> Unit
) {
    val text = when {
        isCalendarMode && isPhotoPage ->
            "已选 ${selectedPhotos.size} 张照片"
        isCalendarMode && !isPhotoPage -> {
            // remainingTextSpace() is treated as a fraction: 0.42 becomes 42%, which is under 50
            // and suggests at most 6 photos. At or below 0.1, the plain-text hint shows instead.
            if (state.canAddPhotos() && state.remainingTextSpace() > 0.1f) {
                val percentage = (state.remainingTextSpace() * 100).toInt()
                "剩余空间 ${percentage}%" + when {
                    percentage < 30 -> "，建议不超过 3 张照片"
                    percentage < 50 -> "，建议不超过 6 张照片"
                    else -> "，可以选上面照片排版"
                }
            } else {
                "可直接排版文字"
            }
        }
        else -> "请选择一页所需照片（最多9张）"
    }
    // The smaller style needs a value above 0.2, so a value of 0.15 shows the percentage in
    // bodyMedium.
    val textStyle = if (isCalendarMode && !isPhotoPage && state.canAddPhotos() && state.remainingTextSpace() > 0.2f) MaterialTheme.typography.bodySmall else MaterialTheme.typography.bodyMedium
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp, 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = when {
                // Gray is used only when the footer is neither in calendar mode nor on a photo
                // page.
                isCalendarMode || isPhotoPage -> MaterialTheme.colorScheme.primary
                else -> Color.Gray
            },
            style = textStyle
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            if (isCalendarMode && !isPhotoPage) {
                // 剩余空间充足时突出显示按钮
                val highlight = state.canAddPhotos() && state.remainingTextSpace() > 0.2f
                Button(
                    onClick = { controller.onNextPage() },
                    enabled = !state.isProcessing,
                    colors = if (highlight) ButtonDefaults.buttonColors() else ButtonDefaults.filledTonalButtonColors()
                ) {
                    Text("确定")
                }
            }
            if (isPhotoPage) {
                // The controller is told of the selection before the onPhotoClick callback gets
                // the same list. Both buttons are disabled while state.isProcessing is true.
                Button(
                    onClick = {
                        controller.onPhotosConfirmed(selectedPhotos)
                        onPhotoClick(isCalendarMode, selectedPhotos, state)
                    },
                    enabled = !state.isProcessing
                ) {
                    Text("完成")
                }
            }
        }
    }
}
