package app.diary.preview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import com.lorvera.solnodor.data.remote.dto.DailyPageDetailDto

/**
 * One page of the preview pager (PagePreviewViewer in app/security/info/AppHelper.kt): the image at
 * [page]; an image that fails joins [failedImageUrls] and offers [onForceRefresh] (the viewer empties
 * the set when [refreshKey] changes, which loads it again).
 */
@Composable
fun PagePreviewImage(
    imageItems: List<Pair<DailyPageDetailDto, String>>,
    page: Int,
    failedImageUrls: MutableState<Set<String>>,
    refreshKey: Int,
    onForceRefresh: () -> Unit,
) {
    val url = imageItems.getOrNull(page)?.second ?: return
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        if (url in failedImageUrls.value) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text("加载失败", color = Color.White)
                TextButton(onClick = onForceRefresh) { Text("重试") }
            }
        } else {
            key(refreshKey) {
                AsyncImage(
                    model = url,
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                    modifier = Modifier.fillMaxSize(),
                    onError = { failedImageUrls.value = failedImageUrls.value + url },
                )
            }
        }
    }
}
