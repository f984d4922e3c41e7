/*
 * Turns imported photos, videos and audio clips into RecordEntity rows saved through RecordDao,
 * and passes import-limit checks and user-type queries straight to VipLimitManager. A photo path
 * runs through several steps. BitmapFactory first reads its size as a resolution string.
 * processPhotoQuality then moves leftover "photo_*.jpg" files from the cache processed_photos
 * folder into filesDir, asks ImageCompressor for a compressed copy and moves that copy into
 * filesDir/processed_photos. The final resolution is put into a small JSON string, which goes
 * through FileHasher.computeHash before it is stored as metadata. Video and audio records do no
 * file work and only build duration JSON, and the batch methods insert all entities with a single
 * insertAll call.
 */
package com.lorvera.solnodor.data.repository

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import com.lorvera.solnodor.data.local.dao.RecordDao
import com.lorvera.solnodor.data.local.entity.RecordEntity
import hashing.FileHasher
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

/**
 * 媒体管理器
 * 统一管理照片、视频等媒体文件的处理和存储
 */
class MediaManager(
    @ApplicationContext private val context: Context,
    private val recordDao: RecordDao,
    private val vipLimitManager: VipLimitManager,
    private val imageCompressor: ImageCompressor
) {
    
    companion object {
        private const val TAG = "MediaManager"
    }
    
    /**
     * 获取图片分辨率元数据（带安全检查）
     */
    private fun getImageResolutionMetadataSafely(path: String, context: Context): String? {
        val options = BitmapFactory.Options()
        return try {
            // With inJustDecodeBounds set, the decoders only fill outWidth and outHeight and build
            // no bitmap, so a 4032x3024 image yields {"res":"4032x3024"} without loading its
            // pixels.
            options.inJustDecodeBounds = true
            if (path.startsWith("content://")) {
                val uri = Uri.parse(path)
                context.contentResolver.openInputStream(uri)?.use { inputStream ->
                    BitmapFactory.decodeStream(inputStream, null, options)
                }
            } else {
                BitmapFactory.decodeFile(path, options)
            }
            // If the stream could not be opened or the decoder could not read the data, the sizes
            // stay non-positive and the method returns null, so the caller falls back to its
            // default resolution.
            if (options.outWidth > 0 && options.outHeight > 0) {
                "{\"res\":\"${options.outWidth}x${options.outHeight}\"}"
            } else null
        } catch (e: Exception) {
            // Any exception, such as a bad URI or a denied permission, is logged and turned into
            // null rather than thrown.
            android.util.Log.e(TAG, "Failed to get image bounds for metadata: $path", e)
            null
        }
    }
    
    /**
     * 将缓存中的照片文件迁移到持久化存储
     */
    private suspend fun migrateProcessedPhotosFromCache(): Unit = withContext(Dispatchers.IO) {
        try {
            // The target folder in filesDir is created on every call, even when the cache folder
            // holds nothing to move.
            val cacheDir = File(context.cacheDir, "processed_photos")
            val filesDir = File(context.filesDir, "processed_photos")
            filesDir.mkdirs()
            
            if (!cacheDir.exists()) {
                return@withContext
            }
            
            // 移动所有处理后的照片文件（保留原始文件名）
            val files = cacheDir.listFiles() ?: return@withContext
            
            if (files.isEmpty()) {
                return@withContext
            }
            
            files.forEach { cacheFile ->
                try {
                    // Only regular files named photo_*.jpg are moved, so any other file keeps the
                    // cache folder non-empty and stops it from being deleted below.
                    if (cacheFile.isFile && cacheFile.name.startsWith("photo_") && cacheFile.name.endsWith(".jpg")) {
                        val persistFile = File(filesDir, cacheFile.name)
                        
                        // The copy is checked by comparing file lengths before the cache file is
                        // deleted. On a mismatch the cache file stays where it is, so a later call
                        // tries it again.
                        if (!persistFile.exists()) {
                            // 复制文件到持久化存储
                            cacheFile.copyTo(persistFile)
                            
                            // 验证复制成功后删除缓存文件
                            if (persistFile.exists() && persistFile.length() == cacheFile.length()) {
                                cacheFile.delete()
                            } else {
                                android.util.Log.e("PhotoMigrationDebug", "迁移失败: ${cacheFile.name}")
                            }
                        } else {
                            // 目标文件已存在，直接删除缓存文件
                            cacheFile.delete()
                        }
                    }
                } catch (e: Exception) {
                    // A failure on one file is logged and the loop goes on with the rest.
                    android.util.Log.e("PhotoMigrationDebug", "迁移文件时出错: ${cacheFile.name}", e)
                }
            }
            
            // 如果缓存目录为空，删除它
            if (cacheDir.listFiles()?.isEmpty() == true) {
                cacheDir.delete()
            }
            
        } catch (e: Exception) {
            // All errors are swallowed here, so callers never learn that migration failed and go
            // on with compression anyway.
            android.util.Log.e("PhotoMigrationDebug", "照片迁移过程中出错", e)
        }
    }
    
    /**
     * 处理照片质量
     */
    private suspend fun processPhotoQuality(originalPath: String, originalResolution: String): PhotoProcessResult = withContext(Dispatchers.IO) {
        // 首先迁移缓存中的文件到持久化存储
        migrateProcessedPhotosFromCache()
        
        // getOrNull turns a failed compression into null, which sends control to the else branch.
        // That branch keeps the original path and the resolution passed in.
        val compressResult = imageCompressor.compressImage(originalPath).getOrNull()
        
        if (compressResult != null && compressResult.file.exists()) {
            // 成功处理，返回处理后的文件路径
            val sourceFile = compressResult.file
            
            val persistDir = File(context.filesDir, "processed_photos")
            persistDir.mkdirs()
            
            // 直接使用原文件名，不做修改
            val fileName = sourceFile.name
            // The compressed file keeps its own name inside filesDir/processed_photos, so the
            // stored path depends on the name ImageCompressor chose.
            val persistFile = File(persistDir, fileName)
            
            // The resolution comes from the compressor's output size, for example 1600x1200, and
            // replaces the original resolution in the record.
            val finalResolution = "${compressResult.width}x${compressResult.height}"
            
            // If renameTo returns false or throws, the compressed file's current path is returned
            // instead, so the record still points at a file that exists.
            return@withContext try {
                // 移动压缩后的文件到持久化目录
                if (sourceFile.renameTo(persistFile)) {
                    PhotoProcessResult(persistFile.absolutePath, finalResolution)
                } else {
                    android.util.Log.e("PhotoProcessDebug", "移动文件失败，保留缓存路径: ${sourceFile.absolutePath}")
                    PhotoProcessResult(sourceFile.absolutePath, finalResolution)
                }
            } catch (e: Exception) {
                android.util.Log.e("PhotoProcessDebug", "移动文件失败，保留缓存路径: ${sourceFile.absolutePath}", e)
                // 如果移动失败，使用缓存文件路径作为备用
                PhotoProcessResult(sourceFile.absolutePath, finalResolution)
            }
        } else {
            // 处理失败或使用原图，保持原始路径和分辨率
            PhotoProcessResult(originalPath, originalResolution)
        }
    }
    
    /**
     * 检查批量导入限制
     */
    fun checkBatchImportLimit(requestedCount: Int): ImportLimitResult {
        // These four checks only forward to VipLimitManager and add no logic of their own.
        return vipLimitManager.checkBatchImportLimit(requestedCount)
    }
    
    /**
     * 检查照片导入限制
     */
    suspend fun checkPhotoImportLimit(requestedCount: Int): ImportLimitResult {
        return vipLimitManager.checkPhotoImportLimit(requestedCount)
    }
    
    /**
     * 检查视频导入限制
     */
    suspend fun checkVideoImportLimit(requestedCount: Int, videoDurations: List<Int>): ImportLimitResult {
        return vipLimitManager.checkVideoImportLimit(requestedCount, videoDurations)
    }
    
    /**
     * 检查存储空间限制
     */
    suspend fun checkStorageSpaceLimit(photoCount: Int, videoCount: Int, videoDurations: List<Int>): ImportLimitResult {
        return vipLimitManager.checkStorageSpaceLimit(photoCount, videoCount, videoDurations)
    }
    
    /**
     * 创建照片记录
     */
    suspend fun createPhotoRecord(
        babyId: Long,
        originalPhotoPath: String,
        photoDate: Instant,
        note: String? = null
    ): Long {
        // 获取原始分辨率
        val originalMetadata = getImageResolutionMetadataSafely(originalPhotoPath, context)
        // The JSON is parsed back to pull out "res". If the bounds were unreadable, the JSON is
        // malformed or the key is absent, "3280x3280" is used instead. That fallback reaches the
        // record only when compression also fails.
        val originalResolution = try {
            if (originalMetadata != null) {
                val metadataObj = org.json.JSONObject(originalMetadata)
                metadataObj.optString("res", "3280x3280") // 默认3280x3280
            } else {
                "3280x3280" // 默认3280x3280
            }
        } catch (e: Exception) {
            "3280x3280" // 默认3280x3280
        }
        
        vipLimitManager.getUserType()
        vipLimitManager.getPhotoBackupQuality()
        
        // processPhotoQuality runs the cache migration first, so every photo record also triggers
        // a sweep of the cache folder.
        val processResult = processPhotoQuality(originalPhotoPath, originalResolution)
        val photoPath = processResult.processedPath
        val finalResolution = processResult.resolution
        
        // 构建metadata JSON（只有分辨率）
        val metadataJson = "{\"res\":\"$finalResolution\"}"
        
        // sourceUri always keeps the path the caller gave, while processedPath holds the
        // compressed copy or, if compression failed, that same original path.
        val record = RecordEntity(
            babyId = babyId,
            recordTypeId = 1,
            startAt = photoDate,
            note = note,
            sourceUri = originalPhotoPath,
            processedPath = photoPath,
            metadata = FileHasher.computeHash(metadataJson),
            createdAt = Instant.now()
        )
        // The new row id from the DAO is returned as the record id.
        val resultId = recordDao.insert(record)
        
        return resultId
    }
    
    /**
     * 批量创建照片记录
     */
    suspend fun createPhotoRecordsBatch(
        babyId: Long,
        photoData: List<PhotoImportItem>
    ): List<Long> = withContext(Dispatchers.IO) {
        // 分批并行处理，每批数量不超过4和处理器核数
        val batchSize = minOf(4, Runtime.getRuntime().availableProcessors())
        // Entities collect here in input order and are written only after every chunk has
        // finished.
        val allRecords = mutableListOf<RecordEntity>()
        
        // With 8 processors batchSize is 4, so 10 photos run as chunks of 4, 4 and 2. Each chunk
        // must finish before the next one starts, and the photos inside a chunk, including their
        // cache migrations, run at the same time.
        photoData.chunked(batchSize).forEach { batch ->
            val batchJobs = batch.map { item ->
                async(Dispatchers.Default) {
                    // 获取元数据
                    val originalMetadata = getImageResolutionMetadataSafely(item.photoPath, context)
                    
                    val originalResolution = try {
                        if (originalMetadata != null) {
                            val metadataObj = org.json.JSONObject(originalMetadata)
                            metadataObj.optString("res", "3280x3280")
                        } else {
                            "3280x3280"
                        }
                    } catch (e: Exception) {
                        "3280x3280"
                    }
                    
                    val processResult = processPhotoQuality(item.photoPath, originalResolution)
                    val photoPathResult = processResult.processedPath
                    val finalResolution = processResult.resolution
                    
                    // 构建metadata JSON和hash
                    val metadataJson = "{\"res\":\"$finalResolution\"}"
                    val metadataHash = FileHasher.computeHash(metadataJson)
                    
                    RecordEntity(
                        babyId = babyId,
                        recordTypeId = 1,
                        startAt = item.photoDate,
                        note = item.note,
                        sourceUri = item.photoPath,
                        processedPath = photoPathResult,
                        metadata = metadataHash,
                        createdAt = Instant.now()
                    )
                }
            }
            
            // awaitAll returns results in the order the jobs were started, keeping allRecords
            // aligned with photoData. If any job throws, the exception leaves withContext before
            // insertAll, so no row from the batch is written.
            allRecords.addAll(batchJobs.awaitAll())
        }
        
        // 批量插入数据库
        val result = recordDao.insertAll(allRecords)
        
        // The ids returned by insertAll are the value of the withContext block.
        result
    }
    
    /**
     * 创建视频记录
     */
    suspend fun createVideoRecord(
        babyId: Long,
        videoPath: String,
        videoDate: Instant,
        thumbPath: String? = null,
        durationSeconds: Int? = null,
        note: String? = null
    ): Long {
        // 保存视频信息到 metadata（如果有时长信息）
        val metadataJson = durationSeconds?.let { "{\"duration\":$it}" }
        
        // Video records get no processedPath; the video path goes into sourceUri and the thumbnail
        // path into localThumbnailPath. metadataJson is null when no duration is given and is
        // passed to computeHash as null.
        val record = RecordEntity(
            babyId = babyId,
            recordTypeId = 18,
            startAt = videoDate,
            note = note,
            sourceUri = videoPath,
            localThumbnailPath = thumbPath,
            metadata = FileHasher.computeHash(metadataJson),
            createdAt = Instant.now()
        )
        
        // The insert runs on the caller's dispatcher, because this method does not switch to
        // Dispatchers.IO as the batch version does.
        return recordDao.insert(record)
    }
    
    /**
     * 批量创建视频记录
     */
    suspend fun createVideoRecordsBatch(
        babyId: Long,
        videoData: List<VideoImportItem>
    ): List<Long> = withContext(Dispatchers.IO) {
        // 批量创建记录实体
        val recordEntities = videoData.map { item ->
            val metadataJson = item.durationSeconds?.let { "{\"duration\":$it}" }
            // Unlike the photo batch, entities are built one after another with no file work.
            // Instant.now() is read per item, so createdAt can differ slightly across one batch.
            val result = RecordEntity(
                babyId = babyId,
                recordTypeId = 18,
                startAt = item.videoDate,
                note = item.note,
                sourceUri = item.videoPath,
                localThumbnailPath = item.thumbPath,
                metadata = FileHasher.computeHash(metadataJson),
                createdAt = Instant.now()
            )
            
            result
        }
        
        // 批量插入数据库
        val result = recordDao.insertAll(recordEntities)
        
        result
    }
    
    /**
     * 创建语音记录
     */
    suspend fun createAudioRecord(
        babyId: Long,
        audioPath: String,
        audioDate: Instant,
        durationSeconds: Int,
        note: String? = null
    ): Long {
        // 保存音频信息到 metadata
        val metadataJson = "{\"duration\":$durationSeconds}"
        
        // Audio stores its path in processedPath, not in sourceUri as video does. Its duration is
        // required, so the JSON is never null.
        val record = RecordEntity(
            babyId = babyId,
            recordTypeId = 15,
            startAt = audioDate,
            note = note,
            processedPath = audioPath,
            metadata = FileHasher.computeHash(metadataJson),
            createdAt = Instant.now()
        )
        
        return recordDao.insert(record)
    }
    
    /**
     * 获取用户类型信息
     */
    fun getUserTypeInfo(): UserTypeInfo {
        // Each call queries VipLimitManager five times and caches nothing, so the result reflects
        // the manager's values at the moment of the call.
        return UserTypeInfo(
            type = vipLimitManager.getUserType(),
            name = vipLimitManager.getUserTypeName(),
            description = vipLimitManager.getUserTypeDescription(),
            photoQuality = vipLimitManager.getPhotoBackupQuality(),
            compressionQuality = vipLimitManager.getCompressionQuality()
        )
    }
    
    /**
     * 照片处理结果数据类
     */
    data class PhotoProcessResult(
        val processedPath: String,
        val resolution: String
    )
    
}
