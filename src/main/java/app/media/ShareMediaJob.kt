package app.media

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.content.FileProvider
import app.mediaviewer.StateUpdater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.withContext
import java.io.File

class ShareMediaJob(
  val onResult: StateUpdater,
  val httpClientHolder: HttpClientHolder,
  val context: Context,
  val path: String?,
  val isVideo: Boolean
) {
  /**
   * Set to the file once the share intent is built, and cleared if any exception is caught.
   */
  var sharedFile: File? = null

  suspend fun run() {
    try {
      if (path.isNullOrEmpty()) {
        Log.e("MediaUtils", "Media path is null or empty")
        // Each result reporter is cast to a suspend lambda and invoked with the withContext scope
        // as receiver.
        withContext(Dispatchers.Main){
          (ReportEmptyMediaPathSecond(onResult, null) as suspend CoroutineScope.() -> Unit)(this)
        }
        return
      }

      val file = when {
        // The prefix test also matches https URLs.
        path.startsWith("http") -> {
          withContext(Dispatchers.IO) {
            (MediaDownloader(path, httpClientHolder, isVideo, context, null) as suspend CoroutineScope.() -> File?)(this)
          }
        }
        path.startsWith("content://") -> {
          withContext(Dispatchers.IO) {
            (CopyUriToTempFile(path, isVideo, context, null) as suspend CoroutineScope.() -> File?)(this)
          }
        }
        else -> {
          val localFile = File(path)
          localFile.exists()
          (if (localFile.exists()) localFile.length() else "N/A").toString()
          if (localFile.exists()) localFile else null
        }
      }

      // This re-checks existence for files returned by the download and copy branches as well as
      // for local paths.
      if (file == null || !file.exists()) {
        Log.e("MediaUtils", "File is null or doesn't exist after processing")
        withContext(Dispatchers.Main){ (ReportFileProcessFailureSecond(onResult, null) as suspend CoroutineScope.() -> Unit)(this) }
        return
      }
      file.absolutePath
      file.length()

      // The authority must match the provider declared for this package; a file outside its
      // configured paths makes this throw, which lands in the catch below.
      val mediaUri = FileProvider.getUriForFile(
        context, context.packageName + ".fileprovider", file
      )

      val shareIntent = Intent(Intent.ACTION_SEND).apply {
        type = if (isVideo) "video/*" else "image/*"
        putExtra(Intent.EXTRA_STREAM, mediaUri)
        // Without this read grant, the receiving app could not open the content URI.
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
      }

      sharedFile = file

      withContext(Dispatchers.Main){
        LaunchShareIntent(context, shareIntent, onResult)
      }

      // 下载或拷贝的临时文件保留到协程被取消（随 ViewModel 清除）时再删除，选择器打开期间仍可读取
      if (path.startsWith("http") || path.startsWith("content://")) {
        sharedFile = file
        try {
          awaitCancellation()
        } finally {
          file.delete()
        }
      }
    } catch (e: Exception) {
      Log.e("MediaUtils", "Failed to share media", e)
      sharedFile = null
      withContext(Dispatchers.Main){ ReportShareFailure(onResult, e) }
    }
  }
}
