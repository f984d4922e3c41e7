package app.archive

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import androidx.compose.runtime.MutableState
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import V.f0_2
import V.*

suspend fun importBgm(
    context: Context,
    uri: Uri,
    prefs: SharedPreferences,
    bgmPathState: MutableState<String>,
    showBgmToastState: f0_2,
) {
    try {
        val inputStream = context.contentResolver.openInputStream(uri) ?: return
        // The timestamp gives each import a new cache file, so earlier imports are not
        // overwritten.
        val targetFile = File(context.cacheDir, "custom_bgm_${System.currentTimeMillis()}.mp3")
        // If the provider returns no stream, nothing is imported.
        inputStream.use {
            FileOutputStream(targetFile).use { outputStream ->
                inputStream.copyTo(outputStream, 8192)
            }
        }

        // Saving and state updates run on the main thread.
        withContext(Dispatchers.Main) {
            saveBgmOnMain(targetFile, prefs, bgmPathState, showBgmToastState)
        }
    } catch (e: Exception) {
        // Any failure is logged and swallowed; the caller gets no error.
        e.printStackTrace()
    }
}

/** The imported track joins the saved tracks (the key the sheet's removal writes) and the sheet's list; the counter counts imports. */
internal fun saveBgmOnMain(file: File, prefs: SharedPreferences, bgmPathState: MutableState<String>, showBgmToastState: f0_2) {
    prefs.edit().putStringSet("user_bgm_paths", prefs.getStringSet("user_bgm_paths", emptySet())!! + file.absolutePath).apply()
    bgmPathState.value = file.absolutePath
    showBgmToastState.intValue += 1
}
