/*
 * Uploads a cover image picked by URI for the current baby and mirrors progress in the view
 * model's state. It sets the uploading flag, resolves the baby's server ID, copies the URI content
 * to a temp file on the IO dispatcher, uploads it, then stores the returned URL and regenerates
 * the preview. Each handled outcome clears the flag.
 */
package app.diary.ui

import android.net.Uri
import com.lorvera.solnodor.data.repository.getCurrentBabyId
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun CoverUploadJob(viewModel: BookEditViewModel, coverUri: Uri) {
        viewModel.mutableState.update { it.copy(isUploadingCover = true) }

        try {
            val babyId = viewModel.currentBabyManager.getCurrentBabyId()
            // An ID of zero or below counts as no baby selected. The flag must be reset here
            // because there is no finally block.
            if (babyId <= 0) {
                viewModel.mutableState.update {
                    it.copy(
                        isUploadingCover = false,
                        error = "Please select a baby first"
                    )
                }
                return
            }

            // Use server ID for API requests, falling back to the local ID when none is set
            val baby = viewModel.babyRepository.getBabyById(babyId)
            // For example, local ID 7 with a null or zero serverId sends 7, while serverId 42
            // sends 42.
            val serverId = baby?.serverId?.takeIf { it > 0 } ?: babyId

            // Save the URI to a local file on a background thread
            val coverFile = withContext(Dispatchers.IO) {
                val coverFile = createTempImageFile(viewModel.context, "cover-", "selected-cover")
                // When no stream opens, nothing is copied and the empty temp file is still
                // returned.
                viewModel.context.contentResolver.openInputStream(coverUri)?.use { input ->
                    coverFile.outputStream().use { output ->
                        input.copyTo(output)
                    }
                }
                coverFile
            }

            val result = viewModel.uploadManager.uploadCoverImage(
                file = coverFile,
                babyId = serverId
            )

            // Result failures read "Cover upload failed" and thrown exceptions read "Cover
            // processing failed", so the prefix shows which stage failed.
            result.fold(
                onSuccess = { coverImageUrl ->
                    viewModel.mutableState.update {
                        it.copy(
                            isUploadingCover = false,
                            coverUrl = coverImageUrl
                        )
                    }
                    viewModel.generatePreview()
                },
                onFailure = { exception ->
                    viewModel.mutableState.update {
                        it.copy(
                            isUploadingCover = false,
                            error = "Cover upload failed: ${exception.message}"
                        )
                    }
                }
            )
        } catch (e: Exception) {
            // Cancellation clears the flag and is rethrown, so the coroutine ends cancelled rather
            // than showing an error.
            if (e is CancellationException) {
                viewModel.mutableState.update { it.copy(isUploadingCover = false) }
                throw e
            }
            viewModel.mutableState.update {
                it.copy(
                    isUploadingCover = false,
                    error = "Cover processing failed: ${e.message}"
                )
            }
        }
    }
