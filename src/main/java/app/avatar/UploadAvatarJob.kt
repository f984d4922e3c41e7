/*
 * Copies the picked image from its content Uri into a timestamped JPEG in the app cache, uploads
 * that file, and on success stores the returned URL as photoUrl. isUploadingAvatar is true for the
 * whole run and is cleared on success, on failure and on exception. The temporary file is deleted
 * after the upload result is handled, or in the catch block when something throws.
 */
package app.avatar

import android.net.Uri
import android.util.Log

import java.io.File

import kotlinx.coroutines.flow.update

class UploadAvatarJob(
    private val viewModel: BabySettingsViewModel,
    private val imageUri: Uri
) {
    suspend operator fun invoke() {
        viewModel.mutableUiState.update { it.copy(isUploadingAvatar = true) }

        // The millisecond timestamp in the name keeps successive picks from writing to the same
        // cache file.
        val tempFile = File(viewModel.context.cacheDir, "avatar_${System.currentTimeMillis()}.jpg")
        try {
            val inputStream = viewModel.context.contentResolver.openInputStream(imageUri)

            // use closes both streams even if copyTo throws. The exception then reaches the catch
            // block below.
            inputStream?.use { input ->
                tempFile.outputStream().use { output ->
                    input.copyTo(output)
                }
            }

            val uploadResult = viewModel.uploadManager.uploadFile(tempFile, "image/jpeg")
            // uploadFile returns a Result, so exactly one of onSuccess and onFailure runs, and
            // each one clears the upload flag.
            uploadResult.onSuccess { url ->
                viewModel.mutableUiState.update {
                    it.copy(
                        photoUrl = url,
                        isUploadingAvatar = false
                    )
                }
            }.onFailure {
                Log.e("BabySettings", "Failed to upload avatar", it)
                viewModel.mutableUiState.update { it.copy(isUploadingAvatar = false) }
            }

            tempFile.delete()
        } catch (e: Exception) {
            Log.e("BabySettings", "Failed to process avatar image", e)
            tempFile.delete()
            viewModel.mutableUiState.update { it.copy(isUploadingAvatar = false) }
        }
    }
}
