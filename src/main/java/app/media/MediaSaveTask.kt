/*
 * Saves one media item to the gallery from a web URL, a content URI or a local path, and reports
 * the result through the state updater. A URL is downloaded and a content URI copied into a
 * temporary file on the IO dispatcher. The resulting file goes to the media-store writer, and the
 * temporary copy is deleted afterward. Outcomes end with a message and the saving flag cleared on
 * the main dispatcher.
 */
package app.media

import android.content.Context
import android.util.Log
import app.mediaviewer.StateUpdater
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MediaSaveTask(
  private val callback: StateUpdater,
  private val httpClients: HttpClientHolder,
  private val context: Context,
  private val path: String?,
  private val isPublicDirectory: Boolean
) {
  private var savedFile: File? = null

  suspend fun save() {
    try {
      val file = when {
        path.isNullOrEmpty() -> {
          Log.e("MediaUtils", "Media path is null or empty")
          withContext(Dispatchers.Main) {
            callback.showMessage("媒体路径为空")
            callback.setSaving(false)
          }
          // Returns from save itself, so no file work starts for a missing path.
          return
        }
        else -> {
          Log.d("MediaUtils", "Android 10+, using scoped storage")

          when {
            // The "http" prefix also matches "https" URLs.
            path.startsWith("http") -> withContext(Dispatchers.IO) { 
              (MediaDownloader(path, httpClients, isPublicDirectory, context, null) as suspend CoroutineScope.() -> File?)(this)
            }
            else -> {
              val originalFile = File(path)

              when {
                path.startsWith("content://") -> withContext(Dispatchers.IO) { 
                  (CopyUriToTempFile(path, isPublicDirectory, context, null) as suspend CoroutineScope.() -> File?)(this)
                }
                // A plain path is used in place only if it exists; otherwise null leads to the
                // failure branch below.
                originalFile.exists() -> originalFile
                else -> null
              }
            }
          }
        }
      }

      // Also rejects a file that a helper returned but that no longer exists.
      if (file == null || !file.exists()) {
        Log.e("MediaUtils", "File is null or doesn't exist after processing")
        withContext(Dispatchers.Main) {
          callback.showMessage("文件处理失败，文件不存在")
          callback.setSaving(false)
        }
        return
      }

      savedFile = file

      val saved = withContext(Dispatchers.IO) {
        (SaveToMediaStore(file, context, isPublicDirectory, null) as suspend CoroutineScope.() -> Boolean)(this)
      }
      
      // 清理临时文件（如果是从网络下载或Uri拷贝的）
      when {
        // Repeats the earlier prefix tests so only temporary copies are removed and a user's local
        // original is kept.
        path?.startsWith("http") == true || path?.startsWith("content://") == true -> {
          file.delete()
        }
      }
      savedFile = null
      
      withContext(Dispatchers.Main) {
        callback.showMessage(if (saved) "媒体已保存到相册" else "保存失败")
        callback.setSaving(false)
      }
    } catch (e: Exception) {
      Log.e("MediaUtils", "Failed to save to gallery", e)
      savedFile = null
      withContext(Dispatchers.Main) {
        // Falls back to the exception class name when the message is null.
        callback.showMessage("保存失败: ${e.message ?: e.javaClass.simpleName}")
        callback.setSaving(false)
      }
    }
  }
}
