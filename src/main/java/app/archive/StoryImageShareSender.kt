/*
 * Writes a bitmap as a JPEG at quality 85 to images/story_share.jpg under the app cache. It
 * exposes the file through the package's FileProvider authority and wraps it in an ACTION_SEND
 * intent that grants read access to the URI. The intent goes to ShareStoryTask on the main
 * dispatcher. Any exception is printed and rethrown to the caller.
 */
package app.archive

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 异步处理故事图片分享逻辑。
 */
internal class StoryImageShareSender(
    private val context: Context,
    private val bitmap: Bitmap
) {
    suspend fun send() {
        try {
            val cacheDir = File(context.cacheDir, "images")
            cacheDir.mkdirs()
            // The fixed file name means each share overwrites the image written by the previous
            // one.
            val file = File(cacheDir, "story_share.jpg")
            val out = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out)
            out.close()

            val uri = FileProvider.getUriForFile(
                context,
                "${context.packageName}.fileprovider",
                file
            )
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "image/jpeg"
                putExtra(Intent.EXTRA_STREAM, uri)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            withContext(Dispatchers.Main) {
                ShareStoryTask(context, shareIntent, null).invokeSuspend(Unit)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }
}
