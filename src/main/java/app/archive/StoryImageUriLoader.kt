/*
 * Captures the graphics layer as a bitmap and saves it through SaveBitmapToGalleryTask on the IO
 * dispatcher. A non-null URI is stored and the success flag set; a null result sets FAILED in
 * errorState.
 */
package app.archive

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 异步加载故事图片 Uri，处理保存逻辑。
 */
internal class StoryImageUriLoader(
    private val repository: GraphicsLayer,
    private val context: Context,
    private val uriState: MutableState<Uri?>,
    private val successState: MutableState<Boolean>,
    private val errorState: MutableState<ShareStatus>
) {
    suspend fun load() {
        // The layer is read before the dispatcher switch; only the save runs on IO.
        val bmp = repository.toImageBitmap().asAndroidBitmap()
        // Exceptions from the save are not caught here, so they reach the caller with no state
        // changed.
        val uri = withContext(Dispatchers.IO) {
            SaveBitmapToGalleryTask(context, bmp, null).invokeSuspend(Unit) as Uri?
        }
        if (uri != null) {
            uriState.value = uri
            successState.value = true
        } else {
            errorState.value = ShareStatus.FAILED
        }
    }
}
