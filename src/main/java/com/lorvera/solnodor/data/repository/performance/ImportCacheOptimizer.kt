/*
 * Decides, for imported media, whether to keep a backup copy and which memory and disk cache
 * settings to use, based on file size, priority, free cache space and memory pressure from
 * MemoryManager. File copy, move and delete requests run in parallel under a three-permit
 * semaphore, and copies move data in 1 MB channel transfers that pause while memory is tight.
 * Preloading is launched on a long-lived background scope and returns to the caller at once. The
 * cleanup and statistics methods work on three fixed folders: import_backup and thumbs under the
 * cache directory, and processed_photos under the files directory.
 */
package com.lorvera.solnodor.data.repository.performance

import android.content.Context
import android.util.Log
import com.lorvera.solnodor.data.local.dao.RecordDao
import com.lorvera.solnodor.data.repository.CacheManager
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.io.walkTopDown
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

/**
 * 导入缓存优化器实现类
 * 专门为导入过程优化缓存策略和文件操作
 */
@Singleton
class ImportCacheOptimizer @Inject constructor(
    @ApplicationContext private val context: Context,
    private val cacheManager: CacheManager,
    private val memoryManager: MemoryManager
) : CacheOptimizer {
    
    companion object {
        private const val TAG = "ImportCacheOptimizer"
        /**
         * 10 * 1024 * 1024 = 10,485,760 bytes; any item larger than this gets no backup, whatever
         * its priority.
         */
        private const val BACKUP_SIZE_THRESHOLD = 10 * 1024 * 1024L // 10MB
        /**
         * Number of semaphore permits in batchFileOperations, so at most three file operations
         * execute at the same time.
         */
        private const val MAX_CONCURRENT_OPERATIONS = 3
        /**
         * Pause in milliseconds after each item that preloadToCache processes.
         */
        private const val BATCH_OPERATION_DELAY = 10L // 10ms delay between operations
    }
    
    /**
     * Runs on the IO dispatcher with a SupervisorJob, so a failing launched job does not cancel
     * the scope or other jobs in it.
     */
    private val backgroundScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    
    /**
     * 智能备份策略判断
     * 
     * @param mediaItem 媒体项目
     * @return 是否应该创建备份
     */
    override fun shouldCreateBackup(mediaItem: MediaItem): Boolean {
        // 大文件不创建备份，避免占用过多缓存空间
        if (mediaItem.size > BACKUP_SIZE_THRESHOLD) {
            return false
        }
        
        // 检查可用缓存空间
        val cacheStats = kotlinx.coroutines.runBlocking {
            cacheManager.getCacheStats()
        }
        
        // The cache must have free space for at least twice the item. Example: a 4 MB item with 6
        // MB available fails because 6 < 8, and no backup is made.
        if (cacheStats.availableSpace < mediaItem.size * 2) { // 需要至少2倍空间
            return false
        }
        
        // 高优先级文件优先备份
        return when (mediaItem.processingPriority) {
            ProcessingPriority.HIGH, ProcessingPriority.URGENT -> true
            // Example: a 4 MB NORMAL item that passed the earlier checks is backed up, because 4
            // MB < 5,242,880 bytes. A 6 MB NORMAL item is not.
            ProcessingPriority.NORMAL -> mediaItem.size < 5 * 1024 * 1024 // 小于5MB的普通文件备份
            ProcessingPriority.LOW -> false
        }
    }
    
    /**
     * 获取最优缓存策略
     * 根据媒体类型和内存压力选择最佳策略
     * 
     * @param mediaType 媒体类型
     * @return 最优缓存策略
     */
    override fun getOptimalCacheStrategy(mediaType: MediaType): CacheStrategy {
        val memoryUsage = memoryManager.getCurrentMemoryUsage()
        // Only HIGH and CRITICAL pressure levels switch photos and videos to the smaller cache
        // settings; any other level counts as no pressure.
        val isMemoryPressure = memoryUsage.pressureLevel in listOf(
            MemoryPressureLevel.HIGH, MemoryPressureLevel.CRITICAL
        )
        
        return when (mediaType) {
            // Example: under HIGH pressure a photo gets no memory cache, quality 70 and a 100 MB
            // limit. Otherwise it gets a memory cache, quality 85 and 500 MB.
            MediaType.PHOTO -> CacheStrategy(
                useMemoryCache = !isMemoryPressure,
                useDiskCache = true,
                compressionLevel = if (isMemoryPressure) 70 else 85,
                maxCacheSize = if (isMemoryPressure) 100 * 1024 * 1024L else 500 * 1024 * 1024L // 100MB or 500MB
            )
            MediaType.VIDEO -> CacheStrategy(
                useMemoryCache = false, // 视频文件太大，不缓存
                useDiskCache = true,
                compressionLevel = 0,
                maxCacheSize = if (isMemoryPressure) 500 * 1024 * 1024L else 2 * 1024 * 1024 * 1024L // 500MB or 2GB
            )
            // Thumbnail settings are fixed and do not depend on memory pressure.
            MediaType.THUMBNAIL -> CacheStrategy(
                useMemoryCache = true,
                useDiskCache = true,
                compressionLevel = 60,
                maxCacheSize = 50 * 1024 * 1024L // 50MB
            )
        }
    }
    
    /**
     * 批量文件操作优化
     * 优化大量文件的复制、移动等操作
     * 
     * @param operations 文件操作列表
     * @return 操作结果
     */
    override suspend fun batchFileOperations(operations: List<FileOperation>): List<FileOperationResult> = withContext(Dispatchers.IO) {
        // An empty list returns at once without creating a semaphore or any coroutines.
        if (operations.isEmpty()) return@withContext emptyList()
        
        val results = mutableListOf<FileOperationResult>()
        val semaphore = Semaphore(MAX_CONCURRENT_OPERATIONS)
        
        // An async job is started for every operation straight away, but each job waits for a
        // semaphore permit. Example: with 10 operations, 3 run and 7 wait until a permit is
        // released.
        val jobs = operations.map { operation ->
            async {
                semaphore.withPermit {
                    executeFileOperation(operation)
                }
            }
        }
        
        // Jobs are awaited in list order, so each result sits at the same index as its operation,
        // even though the jobs finish in any order.
        jobs.forEach { job ->
            try {
                results.add(job.await())
            } catch (e: Exception) {
                Log.e(TAG, "File operation failed", e)
                // Builds a failed result for the operation at the same position as the job that
                // threw, so the output list keeps one entry per input operation.
                results.add(FileOperationResult(
                    operation = operations[jobs.indexOf(job)],
                    success = false,
                    error = e.message
                ))
            }
        }
        
        results
    }
    
    /**
     * 执行单个文件操作
     */
    private suspend fun executeFileOperation(operation: FileOperation): FileOperationResult {
        // The processingTime on both the success and failure results counts from here, so it
        // includes the time spent waiting on IO inside the copy.
        val startTime = System.currentTimeMillis()
        
        try {
            val success = when (operation) {
                is FileOperation.Copy -> {
                    optimizedCopy(operation.source, operation.destination)
                }
                is FileOperation.Move -> {
                    // 优先使用文件系统的移动操作
                    if (operation.source.renameTo(operation.destination)) {
                        true
                    } else {
                        // 如果跨文件系统，使用复制+删除
                        if (optimizedCopy(operation.source, operation.destination)) {
                            operation.source.delete()
                            true
                        } else {
                            false
                        }
                    }
                }
                is FileOperation.Delete -> {
                    // Success is exactly the return value of File.delete, which is false for a
                    // file that does not exist.
                    operation.file.delete()
                }
            }
            
            val duration = System.currentTimeMillis() - startTime
            return FileOperationResult(
                operation = operation,
                success = success,
                error = null,
                processingTime = duration
            )
            
        } catch (e: Exception) {
            val duration = System.currentTimeMillis() - startTime
            Log.e(TAG, "File operation failed: $operation", e)
            
            return FileOperationResult(
                operation = operation,
                success = false,
                error = e.message,
                processingTime = duration
            )
        }
    }
    
    /**
     * 优化的文件复制 - 使用零拷贝
     */
    override suspend fun optimizedCopy(source: File, destination: File): Boolean = withContext(Dispatchers.IO) {
        // A missing source fails at once, without creating the destination or its parent
        // directories.
        if (!source.exists()) {
            return@withContext false
        }
        
        return@withContext try {
            // 创建目标目录
            destination.parentFile?.mkdirs()
            
            // 使用FileChannel优化大文件传输 - 零拷贝实现
            FileInputStream(source).use { input ->
                FileOutputStream(destination).use { output ->
                    val sourceChannel = input.channel
                    val destChannel = output.channel
                    
                    // The source size is read once, so the loop copies only as many bytes as the
                    // file held when the copy began.
                    val fileSize = sourceChannel.size()
                    var transferred = 0L
                    var lastCheck = 0L
                    
                    while (transferred < fileSize) {
                        val remaining = fileSize - transferred
                        // Each transfer asks for at most 1 MB. transferTo may move fewer bytes,
                        // and the loop then resumes from the new offset.
                        val toTransfer = minOf(remaining, 1024 * 1024L)
                        val actualTransferred = sourceChannel.transferTo(transferred, toTransfer, destChannel)
                        
                        transferred += actualTransferred
                        
                        // 只在内存压力时短暂暂停
                        if (transferred - lastCheck >= 1024 * 1024L) { // 每1MB检查一次
                            lastCheck = transferred
                            if (memoryManager.isMemoryPressureHigh()) {
                                delay(100)
                            }
                        }
                    }
                }
            }
            
            true
        } catch (e: CancellationException) {
            // Cancellation removes the partial destination file and is rethrown so the caller's
            // coroutine ends as cancelled. This catch must stay before the general Exception
            // catch, which would otherwise turn cancellation into a plain false.
            destination.delete()
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "Failed to copy file: ${source.absolutePath} -> ${destination.absolutePath}", e)
            false
        }
    }
    
    /**
     * 智能缓存预加载
     * 在后台按文件大小优先预加载小文件
     */
    override suspend fun preloadToCache(mediaItems: List<MediaItem>) {
        // With no items, returns without launching any background work.
        if (mediaItems.isEmpty()) return
        
        // Returns once the job is launched, without waiting for it to finish; the work continues
        // in backgroundScope after the caller moves on.
        backgroundScope.launch {
            try {
                // 优先预加载小文件
                val smallFiles = mediaItems.sortedBy { it.size }.take(10)
                
                for (item in smallFiles) {
                    try {
                        // A failure on one item is swallowed here, so the remaining items are
                        // still processed.
                        preloadSingleItem(item)
                        
                        // 避免阻塞其他操作
                        delay(BATCH_OPERATION_DELAY)
                    } catch (e: Exception) {
                        // 单个项目失败时跳过，继续下一个
                    }
                }
                
            } catch (e: Exception) {
                Log.e(TAG, "Preloading failed", e)
            }
        }
    }
    
    /**
     * 预加载单个项目
     */
    private suspend fun preloadSingleItem(item: MediaItem) {
        // Videos and items of 5,242,880 bytes or more are skipped.
        if (item.isVideo || item.size >= 5 * 1024 * 1024) {
            return // 跳过视频和大文件
        }
        
        // 模拟预加载操作
        delay(50)
    }
    
    /**
     * 智能缓存清理
     * 根据同步状态和文件时间清理处理完成的媒体文件
     * 
     * @param recordDao 用于查询同步状态的DAO
     * @param forceCleanup 是否强制清理
     */
    suspend fun smartCleanupProcessedMedia(
        recordDao: RecordDao,
        forceCleanup: Boolean = false
    ) = withContext(Dispatchers.IO) {
        try {
            val processedDir = File(context.filesDir, "processed_photos")
            if (!processedDir.exists()) {
                return@withContext
            }
            
            // 获取所有已同步的记录用于判断文件是否应该删除
            val syncedPhotos = recordDao.getSyncedPhotoRecords()
            val syncedPhotoPaths = syncedPhotos.mapNotNull { record ->
                record.processedPath
            }.toSet()
            
            val syncedVideos = recordDao.getSyncedVideoRecords()
            val syncedVideoUris = syncedVideos.mapNotNull { record ->
                record.sourceUri
            }.toSet()
            
            // 自适应清理策略
            val maxAge = if (forceCleanup) {
                7 * 24 * 60 * 60 * 1000L // 强制清理：7天前
            } else {
                30 * 24 * 60 * 60 * 1000L // 默认：30天前（更宽松）
            }
            
            val cutoffTime = System.currentTimeMillis() - maxAge
            var totalDeleted = 0L
            
            // listFiles reads only the top level of processed_photos, so files in subdirectories
            // are never checked. It returns null if the directory cannot be read.
            val files = processedDir.listFiles()
            if (files != null) {
                for (file in files) {
                    // Only regular files whose names start with photo_ and end with .jpg are
                    // considered; every other file is left alone.
                    if (file.isFile && (file.name.startsWith("photo_") && file.name.endsWith(".jpg"))) {
                        val fileSize = file.length()
                        
                        // 检查文件是否是照片或视频的已同步文件
                        val isSyncedPhoto = syncedPhotoPaths.contains(file.absolutePath)
                        val isSyncedVideo = syncedVideoUris.contains(file.absolutePath)
                        // A file is deleted only if its exact absolute path is in one of the
                        // synced sets and it was last modified before the cutoff.
                        val shouldDelete = (isSyncedPhoto || isSyncedVideo) && file.lastModified() < cutoffTime
                        
                        if (shouldDelete) {
                            if (file.delete()) {
                                totalDeleted += fileSize
                            }
                        } else if (!isSyncedPhoto && !isSyncedVideo) {
                            // 未同步的媒体文件，永远不删除
                            Log.d("ProcessedMediaCleanup", "保留未同步媒体: ${file.name}")
                        } else if (file.lastModified() >= cutoffTime) {
                            // 已同步但较新的媒体，保留作为本地副本
                            Log.d("ProcessedMediaCleanup", "保留已同步媒体的新本地副本: ${file.name} (创建于${Date(file.lastModified())})")
                        }
                    }
                }
            }
            
        } catch (e: Exception) {
            Log.e(TAG, "Smart cleanup of processed media failed", e)
        }
    }
    
    /**
     * 优化的缓存使用情况分析
     * 获取导入相关的缓存使用情况
     * 
     * @return 缓存使用情况统计
     */
    suspend fun getCacheUsageStats(): CacheUsageStats = withContext(Dispatchers.IO) {
        // Any exception, for example from reading a directory, makes the method return all-zero
        // stats instead of throwing.
        try {
            val backupDir = File(context.cacheDir, "import_backup")
            val thumbnailDir = File(context.cacheDir, "thumbs")
            val processedDir = File(context.filesDir, "processed_photos")
            
            // A missing directory counts as 0 bytes. The total is the plain sum of the three
            // sizes.
            val backupSize = calculateDirectorySize(backupDir)
            val thumbnailSize = calculateDirectorySize(thumbnailDir)
            val processedSize = calculateDirectorySize(processedDir)
            
            CacheUsageStats(
                backupCacheSize = backupSize,
                thumbnailCacheSize = thumbnailSize,
                processedPhotosSize = processedSize,
                totalImportCacheSize = backupSize + thumbnailSize + processedSize
            )
        } catch (e: Exception) {
            Log.e(TAG, "Failed to get cache usage stats", e)
            CacheUsageStats(0, 0, 0, 0)
        }
    }
    
    /**
     * 清理导入缓存
     * 优化缓存使用
     */
    suspend fun optimizeCacheUsage() = withContext(Dispatchers.IO) {
        try {
            // 清理旧的备份文件
            val cleanupTasks = listOf(
                File(context.cacheDir, "import_backup"),
                File(context.cacheDir, "thumbs")
            )
            
            for (dir in cleanupTasks) {
                if (dir.exists()) {
                    // Removes top-level files in import_backup and thumbs that were last modified
                    // more than 24 hours ago; newer files are kept.
                    cleanupOldFiles(dir, 24 * 60 * 60 * 1000L) // 24小时前的文件
                }
            }
            
            // 调用缓存管理器的智能清理
            cacheManager.smartCleanup()
            
        } catch (e: Exception) {
            Log.e(TAG, "Cache optimization failed", e)
        }
    }
    
    // 私有辅助方法
    
    private fun calculateDirectorySize(directory: File): Long {
        return try {
            if (!directory.exists()) return 0L
            
            // walkTopDown goes into every subdirectory, so the size counts files at any depth;
            // directory entries are skipped, not counted.
            directory.walkTopDown()
                .filter { it.isFile }
                .map { it.length() }
                .sum()
        } catch (e: Exception) {
            0L
        }
    }
    
    private fun cleanupOldFiles(directory: File, maxAge: Long) {
        try {
            val cutoffTime = System.currentTimeMillis() - maxAge
            
            // Only direct children are checked, and a failed delete is ignored, so the file stays
            // and nothing is reported.
            directory.listFiles()?.forEach { file ->
                if (file.isFile && file.lastModified() < cutoffTime) {
                    file.delete()
                }
            }
        } catch (e: Exception) {
            // 清理失败时忽略
        }
    }
    
    private fun formatBytes(bytes: Long): String {
        val units = arrayOf("B", "KB", "MB", "GB")
        var size = bytes.toDouble()
        var unitIndex = 0
        
        while (size >= 1024 && unitIndex < units.size - 1) {
            size /= 1024
            unitIndex++
        }
        
        return "%.1f %s".format(size, units[unitIndex])
    }
}
