package app.diary.ui

import android.content.Context
import java.io.File

/**
 * A new empty image file in the app's cache (CoverUploadJob copies the picked cover into it):
 * name starts with [prefix], then [name] and a unique part, ".jpg".
 */
fun createTempImageFile(context: Context, prefix: String, name: String): File =
    File.createTempFile("$prefix$name-", ".jpg", context.cacheDir)
