package app.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/**
 * The gallery's storage check (app.recorder.DispatchLambda kind 3): the same permissions the
 * gallery asks for (MediaPermissionRequest). From SDK 34 a partial grant of selected photos counts.
 */
object AlignmentIcons {
    fun isStoragePermissionGranted(context: Context): Boolean {
        fun granted(permission: String) =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        return when {
            Build.VERSION.SDK_INT >= 34 -> granted("android.permission.READ_MEDIA_IMAGES") ||
                granted("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
            Build.VERSION.SDK_INT >= 33 -> granted("android.permission.READ_MEDIA_IMAGES")
            else -> granted("android.permission.READ_EXTERNAL_STORAGE")
        }
    }
}
