/*
 * Snapshots the graphics layer to a bitmap and runs StoryImageShareSender on the IO dispatcher.
 * Afterwards it sets shareState to SHARING when send() returns or FAILED when it throws.
 */
package app.archive

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer
import kotlinx.coroutines.CancellationException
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
        // A failure while capturing the layer happens outside the try and leaves shareState
        // unchanged.
        val bmp = repository.toImageBitmap().asAndroidBitmap()
        // send() rethrows its failure, which shows as FAILED instead of the sharing notice.
        try {
            withContext(Dispatchers.IO) {
                StoryImageShareSender(context, bmp).send()
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the general catch, so a cancelled coroutine stays
            // cancelled instead of being reported as FAILED.
            throw e
        } catch (e: Exception) {
            shareState.value = ShareStatus.FAILED
            return
        }
        shareState.value = ShareStatus.SHARING
    }
}
