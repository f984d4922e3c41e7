// Joins z0.FileNames, an R8 string-concatenation outline (StringBuilder appends: prefix, a long, suffix),
// as app/archive/SaveBitmapToGalleryTask.java calls it for "solnodor_story_<millis>.jpg".
package z0

object FileNames {
    @JvmStatic
    fun build(prefix: String?, value: Long, suffix: String?): String = StringBuilder().append(prefix).append(value).append(suffix).toString()
}
