/*
 * Reports whether a web URL on one of two storage hosts points at an unrestored archived object,
 * by fetching it and inspecting a 403 JSON reply.
 */
package app.media

import android.util.Log
import okhttp3.Request

// 封装存档状态检查逻辑
internal class ArchiveStatusCheck(
  private val url: String?,
  private val httpClients: HttpClientHolder
) {
  suspend fun check(): Boolean {
    // 检查是否是Qiniu URL（archive为unrestored时返回403 JSON响应）
    val u = url ?: return false
    // Content URIs and local paths return false without any network call.
    if (!u.startsWith("http")) return false
    val isQiniu = u.contains("qiniu.diary-app.example") || u.contains("diary-app.qiniudn.example")
    if (!isQiniu) return false

    return try {
      val req = Request.Builder()
              .url(u)
              .build()
      // execute() blocks and nothing here switches dispatcher, so callers need to run check off
      // the main thread.
      val resp = httpClients.okHttpClient.newCall(req).execute()
      if (resp.code == 403) {
        val contentType = resp.header("Content-Type") ?: ""
        if (contentType.contains("application/json", ignoreCase = true)) {
          val bodyStr = resp.body?.string() ?: ""
          resp.close()
          // The body is read fully before closing, and the phrase is matched case-insensitively.
          bodyStr.contains("archive unrestored", ignoreCase = true)
        } else {
          resp.close()
          false
        }
      } else {
        resp.close()
        false
      }
    } catch (e: Exception) {
      // Network or read failures count as not archived.
      Log.e("MediaUtils", "Failed to check archive status", e)
      false
    }
  }
}
