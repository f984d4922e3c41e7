package app.archive

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 异步发送故事分享，并管理状态。
 */
internal class StoryShareStateUpdater(
    private val repository: GraphicsLayer,
    private val context: Context,
    private val shareState: MutableState<ShareStatus>
) {
    suspend fun update() {
        val bmp = repository.toImageBitmap().asAndroidBitmap()
        // send() catches its own exceptions, so control reaches the line below whether or not the
        // share sheet opened.
        withContext(Dispatchers.IO) {
            StoryImageShareSender(context, bmp).send()
        }
        // Set only after send() returns.
        shareState.value = ShareStatus.SHARING
    }
}
