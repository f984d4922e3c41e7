package app.image

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.MimeTypeMap
import coil.size.Dimension
import coil.size.Scale
import okhttp3.Headers
import java.io.Closeable

internal val hardwareConfig: Bitmap.Config = Bitmap.Config.HARDWARE

internal val emptyHeaders = Headers.Builder().build()

/**
 * Closes this [Closeable] and ignores any [Exception] thrown while closing.
 * [RuntimeException] are not caught, meaning they must be dealt with explicitly.
 */
internal fun Closeable.closeQuietly() {
  try {
    close()
  } catch (e: RuntimeException) {
    throw e
  } catch (_: Exception) {
  }
}

/**
 * Get the mime type for a given [uri] from its file extension.
 */
internal fun MimeTypeMap.getMimeType(uri: String?): String? {
  if (uri.isNullOrBlank()) return null

  // The fragment is cut before the query, so "a/photo.jpg?x=1#y" reduces to "a/photo.jpg".
  val cleanUrl = uri.substringBefore('#').substringBefore('?')

  // Only the last segment is searched, so a dot in a directory is ignored. No dot gives an empty
  // extension, e.g. "a.b/file" gives "".
  return getMimeTypeFromExtension(cleanUrl.substringAfterLast('/').substringAfterLast('.', ""))
}

/**
 * Check for Android asset file URIs.
 */
internal fun isAndroidAssetUri(data: Uri): Boolean {
  // The scheme test runs first, but a file URI with no path segments still makes first() throw.
  return data.scheme == ContentResolver.SCHEME_FILE && data.pathSegments.first() == "android_asset"
}

/**
 * Resolves this dimension to an int; a dimension without a fixed size maps to
 * [Int.MIN_VALUE] or [Int.MAX_VALUE] depending on [f].
 */
internal fun Dimension.resolveDimension(f: Scale): Int {
  return when (this) {
    is Dimension.Pixels -> px
    else -> when (f.ordinal) {
      // Ordinal 0 maps to Int.MIN_VALUE and 1 to Int.MAX_VALUE. Any later constant throws.
      0 -> Int.MIN_VALUE
      1 -> Int.MAX_VALUE
      else -> throw NoWhenBranchMatchedException()
    }
  }
}
