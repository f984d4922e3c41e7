package app.util

/**
 * Memory-cache key under which the lists' thumbnails of [model] are held, so the media viewer can show
 * that thumbnail while the full image loads. The lists load their thumbnails with Coil's default key,
 * which for a string model is the string itself; null when there is no model.
 */
fun placeholderCacheKey(model: String?): String? = model?.takeIf { it.isNotEmpty() }

/**
 * A thumbnail URL derived from a video's [url]. The app's storage serves no separate video thumbnail
 * URL, so there is none to derive and the caller falls back to the raw value.
 */
fun videoThumbnailUrl(url: String?): String? = null
