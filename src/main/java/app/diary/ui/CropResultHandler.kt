/*
 * Handles the result of an image-picking activity. When it returns RESULT_OK with a data Uri, it
 * builds a UCrop intent that crops that image into a new JPEG in the app cache directory and
 * starts it through the given launcher. A cancelled result, or one without a Uri, does nothing.
 * The two modes differ only in file name prefix, size limit, JPEG quality and the round overlay.
 */
package app.diary.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import com.yalantis.ucrop.UCrop
import java.io.File

// mode 0 crops a book cover, any other mode crops a round avatar
class CropResultHandler(
    private val context: Context,
    private val launcher: ActivityResultLauncher<Intent>,
    private val mode: Int
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        when (mode) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    // Each crop writes a new cache file named with the current time in
                    // milliseconds, so earlier crops are not overwritten.
                    result.data?.data?.let { sourceUri ->
                        val destinationUri = Uri.fromFile(
                            File(context.cacheDir, "cover_crop_${System.currentTimeMillis()}.jpg")
                        )

                        // A 1:1 ratio with freestyle cropping off keeps the crop box square, and
                        // the result is scaled down to at most 4000 by 4000 pixels.
                        val uCropIntent = UCrop.of(
                            sourceUri,
                            destinationUri
                        )
                            .withAspectRatio(1f, 1f)
                            .withMaxResultSize(4000, 4000)
                            .withOptions(UCrop.Options().apply {
                                setCompressionFormat(Bitmap.CompressFormat.JPEG)
                                setCompressionQuality(90)
                                setFreeStyleCropEnabled(false)
                            })
                            .getIntent(context)

                        launcher.launch(uCropIntent)
                    }
                }
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.data?.let { sourceUri ->
                        val destinationUri = Uri.fromFile(
                            File(context.cacheDir, "avatar_crop_${System.currentTimeMillis()}.jpg")
                        )

                        // Avatars are capped at 500 by 500 pixels at quality 85; the circle dimmed
                        // layer only shades outside a round guide, and the saved image stays
                        // square.
                        val uCropIntent = UCrop.of(sourceUri, destinationUri)
                            .withAspectRatio(1f, 1f)
                            .withMaxResultSize(500, 500)
                            .withOptions(UCrop.Options().apply {
                                setCompressionFormat(Bitmap.CompressFormat.JPEG)
                                setCompressionQuality(85)
                                setFreeStyleCropEnabled(false)
                                setCircleDimmedLayer(true)
                            })
                            .getIntent(context)

                        launcher.launch(uCropIntent)
                    }
                }
            }
        }
    }
}
