package com.lorvera.solnodor.data.repository

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.lorvera.solnodor.data.local.dao.RecordDao
import java.io.File
import java.io.FileOutputStream
import java.time.Instant
import java.util.concurrent.CancellationException
import org.json.JSONObject

/**
 * Uploads the media files of unsynced records and writes the returned URLs back. Records that
 * share a source path and start time share one upload through backupCoordinator.
 */
class SyncManager(
    private val context: Context,
    private val recordDao: RecordDao,
    private val uploadManager: UploadManager,
    private val videoCompressor: VideoCompressor,
    private val imageCompressor: ImageCompressor,
    private val backupCoordinator: BackupCoordinator
) {

    /**
     * 上传待同步的媒体文件
     */
    private suspend fun uploadPendingMedia(progressCallback: ((String) -> Unit)?) {
        // Each record is handled in its own try block, so a failure on one record is logged and
        // the loop moves on to the next.
        val unsyncedMedia = recordDao.getUnsyncedMedia()

        if (unsyncedMedia.isEmpty()) return
        
        // 清理无效的文件引用
        cleanupInvalidFileReferences(unsyncedMedia)

        val total = unsyncedMedia.size
        // The total counts every fetched record, including ones skipped later, so the progress
        // counter can jump. For example, with 10 records it shows "(3/10)" even if record 2 was
        // skipped.
        progressCallback?.invoke("准备备份 $total 个媒体文件...")

        for ((index, record) in unsyncedMedia.withIndex()) {
            // 跳过没有 startAt 的记录
            if (record.startAt == null) {
                continue
            }

            progressCallback?.invoke("备份媒体 (${index + 1}/$total)...")

            try {
                // A record with neither path is skipped before any upload is registered, so no
                // waiter depends on its key.
                val cloudUploadUrl = record.sourceUri ?: record.processedPath ?: continue
                // 上传任务的去重键: 源路径 + 开始时间
                val uploadKey = "$cloudUploadUrl|${record.startAt}"

                // Photos (type 1) keep their URL in value. Videos (type 18) keep the video URL in
                // valueEn. Another record with the same source and start time that already has the
                // URL is reused, so the file is not uploaded again.
                if (record.recordTypeId == 1 && record.value.isNullOrEmpty()) {
                    // 图片：如果 value 为空，检查是否已上传
                    val existingValue = recordDao.findExistingPhotoUrl(cloudUploadUrl, record.startAt)
                    if (!existingValue.isNullOrEmpty()) {
                        recordDao.update(record.copy(value = existingValue, updatedAt = Instant.now()))
                        continue
                    }
                } else if (record.recordTypeId == 18 && record.valueEn.isNullOrEmpty()) {
                    // 视频：如果 value_en 为空，检查是否已上传
                    val found = recordDao.findExistingVideoUrl(cloudUploadUrl, record.startAt)
                    if (found != null && !found.valueEn.isNullOrEmpty()) {
                        recordDao.update(
                            record.copy(
                                value = found.value ?: record.value,
                                valueEn = found.valueEn,
                                updatedAt = Instant.now()
                            )
                        )
                        continue
                    }
                }

                // 同一文件只由一个任务上传，其他记录等待该任务的结果
                val (uploadDeferred, isNewUpload) = backupCoordinator.registerUpload(uploadKey)
                if (!isNewUpload) {
                    try {
                        val existingUrl = uploadDeferred.await()
                        if (!existingUrl.isNullOrEmpty()) {
                            // Any non-photo record receives the shared URL in valueEn.
                            val sharedRecord = if (record.recordTypeId == 1) {
                                record.copy(value = existingUrl, updatedAt = Instant.now())
                            } else {
                                record.copy(valueEn = existingUrl, updatedAt = Instant.now())
                            }
                            recordDao.update(sharedRecord)
                            continue
                        }
                    } catch (e: CancellationException) {
                        // If the wait is cancelled, this record is skipped instead of being
                        // uploaded again.
                        continue
                    }
                    // A null or empty shared result means the other upload produced no URL. If the
                    // key is still marked as uploading, skip this record. Otherwise fall through
                    // and upload it here under the same key.
                    if (backupCoordinator.isUploading(uploadKey)) {
                        continue
                    }
                }

                // Any exception releases the key with failUpload before it is rethrown, so records
                // waiting on it are not left hanging.
                try {
                    var updatedRecord = record
                    var changed = false

                    if (record.recordTypeId == 1 && record.value.isNullOrEmpty()) {
                        // 优先使用本地处理后的图片，不存在时回退到源文件
                        var photoPath = record.processedPath
                        val usingProcessedPath: Boolean
                        // The processed image is used only if the file still exists. Otherwise the
                        // source path or URI is used.
                        if (!photoPath.isNullOrEmpty() && File(photoPath).exists()) {
                            usingProcessedPath = true
                        } else {
                            photoPath = record.sourceUri
                            usingProcessedPath = false
                        }

                        if (photoPath.isNullOrEmpty()) {
                            // With no usable path, the key is failed so waiters can stop.
                            backupCoordinator.failUpload(uploadKey)
                            continue
                        }

                        var tempCompressedFile: File? = null
                        try {
                            if (photoPath.startsWith("content://")) {
                                try {
                                    // This tries to keep read access to the URI across restarts. A
                                    // failure is ignored, and reading may still work with the
                                    // grant the app currently holds.
                                    context.contentResolver.takePersistableUriPermission(
                                        Uri.parse(photoPath),
                                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                                    )
                                } catch (e: Exception) {
                                }
                            }

                            // 图片压缩，失败时改用本地缩略图
                            var compressResult = imageCompressor.compressImage(photoPath)
                            // If the main image cannot be compressed, the local thumbnail is
                            // tried. A successful thumbnail result replaces the failed one.
                            if (compressResult.isFailure) {
                                val localThumbnailPath = record.localThumbnailPath
                                if (!localThumbnailPath.isNullOrEmpty()) {
                                    val thumbnailResult = imageCompressor.compressImage(localThumbnailPath)
                                    if (thumbnailResult.isSuccess) {
                                        compressResult = thumbnailResult
                                    }
                                }
                            }

                            val compressedResult = compressResult.getOrNull()
                            if (compressedResult != null && compressedResult.file.exists()) {
                                val compressedFile = compressedResult.file
                                // The compressed file is temporary and is deleted in the finally
                                // block whether or not the upload succeeds.
                                tempCompressedFile = compressedFile

                                // 将压缩后的分辨率写入 metadata
                                val resolution = "${compressedResult.width}x${compressedResult.height}"
                                try {
                                    // Null metadata is treated as an empty object. Malformed JSON
                                    // is logged, the metadata is left unchanged, and the upload
                                    // still goes ahead.
                                    val json = JSONObject(record.metadata ?: "{}")
                                    if (json.optString("res") != resolution) {
                                        json.put("res", resolution)
                                        updatedRecord = updatedRecord.copy(metadata = json.toString())
                                        changed = true
                                    }
                                } catch (e: Exception) {
                                    Log.e("SyncFlow", "Failed to update metadata resolution", e)
                                }

                                if (record.processedPath != compressedFile.absolutePath) {
                                    updatedRecord = updatedRecord.copy(processedPath = compressedFile.absolutePath)
                                    changed = true
                                }

                                val uploadResult = uploadManager.uploadFile(compressedFile, "image/jpeg")
                                if (uploadResult.isSuccess) {
                                    val resultUrl = uploadResult.getOrNull()!!
                                    var uploadedRecord = updatedRecord.copy(value = resultUrl)
                                    // The key is completed before the record is saved, so waiting
                                    // records receive the URL right away.
                                    backupCoordinator.completeUpload(uploadKey, resultUrl)
                                    if (usingProcessedPath) {
                                        // 删除已上传的本地处理后图片
                                        val processedPath = record.processedPath
                                        if (!processedPath.isNullOrEmpty()) {
                                            val processedFile = File(processedPath)
                                            // Only files under processed_photos are deleted. A
                                            // processed path elsewhere is kept and stays on the
                                            // record.
                                            if (processedFile.exists() &&
                                                processedFile.absolutePath.contains("/processed_photos/")
                                            ) {
                                                processedFile.delete()
                                                uploadedRecord = uploadedRecord.copy(processedPath = null)
                                            }
                                        }
                                    }
                                    updatedRecord = uploadedRecord
                                    changed = true
                                } else {
                                    backupCoordinator.failUpload(uploadKey)
                                }
                            } else {
                                backupCoordinator.failUpload(uploadKey)
                            }
                        } finally {
                            tempCompressedFile?.delete()
                        }
                    }

                    // For videos, the thumbnail goes to value and the video goes to valueEn. Only
                    // the video upload completes or fails the key; a failed thumbnail upload does
                    // not.
                    if (record.recordTypeId == 18) {
                        if (record.value.isNullOrEmpty()) {
                            // 视频缩略图: 优先压缩本地缩略图，否则从视频中提取
                            var thumbnailFile: File? = null
                            val localThumbnailPath = record.localThumbnailPath
                            if (!localThumbnailPath.isNullOrEmpty()) {
                                thumbnailFile = imageCompressor.compressImage(localThumbnailPath).getOrNull()?.file
                            }
                            if (thumbnailFile == null) {
                                val sourceUri = record.sourceUri
                                if (!sourceUri.isNullOrEmpty()) {
                                    try {
                                        thumbnailFile = videoCompressor.extractThumbnail(Uri.parse(sourceUri))
                                    } catch (e: Exception) {
                                    }
                                }
                            }

                            if (thumbnailFile != null && thumbnailFile.exists()) {
                                try {
                                    val thumbnailResult = uploadManager.uploadFile(thumbnailFile, "image/jpeg")
                                    if (thumbnailResult.isSuccess) {
                                        updatedRecord = updatedRecord.copy(value = thumbnailResult.getOrNull())
                                        changed = true
                                    }
                                } finally {
                                    // 只删除临时生成的缩略图
                                    val thumbnailPath = thumbnailFile.absolutePath
                                    // Files are deleted only when their path marks them as
                                    // generated or compressed copies, so user files are never
                                    // removed here.
                                    if (thumbnailPath.contains("generated_thumbs") ||
                                        thumbnailPath.contains("compressed_photos")
                                    ) {
                                        thumbnailFile.delete()
                                    }
                                }
                            }
                        }

                        val sourceUri = record.sourceUri
                        if (!sourceUri.isNullOrEmpty() && record.valueEn.isNullOrEmpty()) {
                            if (sourceUri.startsWith("content://")) {
                                try {
                                    context.contentResolver.takePersistableUriPermission(
                                        Uri.parse(sourceUri),
                                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                                    )
                                } catch (e: Exception) {
                                }
                            }

                            // A plain file path is used only if the file exists. A content URI
                            // either waits for a running compression, is copied as is when no
                            // compression is needed, or is compressed now.
                            val videoFile: File? = if (!sourceUri.startsWith("content://")) {
                                File(sourceUri).takeIf { it.exists() }
                            } else {
                                val uri = Uri.parse(sourceUri)
                                if (videoCompressor.isCompressing(uri)) {
                                    // 等待正在进行的压缩任务
                                    videoCompressor.getActiveCompression(uri)
                                } else if (!videoCompressor.needsCompression(uri)) {
                                    // 无需压缩，复制到缓存目录后上传
                                    val videosDir = File(context.cacheDir, "videos")
                                    videosDir.mkdirs()
                                    // The "video_" prefix in the videos cache folder is what the
                                    // cleanup below matches to delete this copy.
                                    val copiedFile = File(videosDir, "video_" + System.currentTimeMillis() + ".mp4")
                                    // If the stream cannot be opened, no file is written. exists()
                                    // is then false and the key is failed.
                                    context.contentResolver.openInputStream(uri)?.use { input ->
                                        FileOutputStream(copiedFile).use { output ->
                                            input.copyTo(output)
                                        }
                                    }
                                    copiedFile
                                } else {
                                    // Progress from compression is not reported.
                                    videoCompressor.compressVideo(uri) { }
                                }
                            }

                            try {
                                if (videoFile != null && videoFile.exists()) {
                                    val uploadResult = uploadManager.uploadFile(videoFile, "video/mp4")
                                    if (uploadResult.isSuccess) {
                                        val resultUrl = uploadResult.getOrNull()!!
                                        updatedRecord = updatedRecord.copy(valueEn = resultUrl)
                                        backupCoordinator.completeUpload(uploadKey, resultUrl)
                                        changed = true
                                    } else {
                                        backupCoordinator.failUpload(uploadKey)
                                    }
                                } else {
                                    backupCoordinator.failUpload(uploadKey)
                                }
                            } finally {
                                // 只删除压缩或复制出来的临时视频
                                if (videoFile != null) {
                                    val videoPath = videoFile.absolutePath
                                    // Only compressed outputs and cache copies are deleted. An
                                    // original file passed by path is kept.
                                    if (videoPath.contains("compressed_videos") ||
                                        videoPath.contains("/videos/video_")
                                    ) {
                                        videoFile.delete()
                                    }
                                }
                            }
                        }
                    }

                    // Audio (type 15) is uploaded from processedPath only, and the URL goes to
                    // valueEn.
                    if (record.recordTypeId == 15 && record.valueEn.isNullOrEmpty()) {
                        // 音频: 上传本地处理后的文件
                        val processedPath = record.processedPath
                        if (!processedPath.isNullOrEmpty()) {
                            val audioFile = File(processedPath)
                            if (audioFile.exists()) {
                                val uploadResult = uploadManager.uploadFile(audioFile, "audio/mp4")
                                if (uploadResult.isSuccess) {
                                    val resultUrl = uploadResult.getOrNull()!!
                                    updatedRecord = updatedRecord.copy(valueEn = resultUrl)
                                    backupCoordinator.completeUpload(uploadKey, resultUrl)
                                    changed = true
                                } else {
                                    backupCoordinator.failUpload(uploadKey)
                                }
                            }
                        }
                    }

                    // Each record gets at most one database write, with updatedAt refreshed. If
                    // nothing changed, nothing is written.
                    if (changed) {
                        recordDao.update(updatedRecord.copy(updatedAt = Instant.now()))
                    }
                } catch (e: Exception) {
                    backupCoordinator.failUpload(uploadKey)
                    throw e
                }
            } catch (e: Exception) {
                // 继续下一个文件
                e.printStackTrace()
            }
        }

    }

}
