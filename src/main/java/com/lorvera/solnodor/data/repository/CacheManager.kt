/*
 * Sizes and maintains the app's on-disk caches under the application cache directory. It
 * recommends photo and video cache sizes from a share of free space, clamped to fixed bounds. It
 * measures the coil_cache and exo_video_cache folders into a CacheStats, and deletes files either
 * by whole folder or, when free space is low, by age. Storage figures come from StatFs on the
 * cache directory, with fixed fallbacks when StatFs throws. The suspend methods switch to
 * Dispatchers.IO themselves, while the two sizing methods run on the caller's thread.
 */
package com.lorvera.solnodor.data.repository

import android.content.Context
import android.os.StatFs
import android.util.Log
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CacheManager(
    @ApplicationContext private val context: Context
) {
    
    companion object {
        private const val TAG = "CacheManager"
        
        // 缓存配置常量
        private const val MIN_PHOTO_CACHE_SIZE = 500L * 1024 * 1024 // 500MB
        private const val MAX_PHOTO_CACHE_SIZE = 5L * 1024 * 1024 * 1024 // 5GB
        private const val MIN_VIDEO_CACHE_SIZE = 1L * 1024 * 1024 * 1024 // 1GB
        private const val MAX_VIDEO_CACHE_SIZE = 10L * 1024 * 1024 * 1024 // 10GB
        /**
         * Applied to free space, not total space, so both recommendations shrink as the disk
         * fills.
         */
        private const val CACHE_MAX_PERCENT = 0.30 // 使用最多30%的可用存储空间
        /**
         * smartCleanup acts once free space falls below this fraction of total space, meaning
         * usage is above 0.85.
         */
        private const val STORAGE_THRESHOLD_PERCENT = 0.15 // 剩余空间15%时监控
    }
    
    /**
     * 计算可用的存储空间
     */
    private fun getAvailableStorageSpace(): Long {
        return try {
            val stat = StatFs(context.cacheDir.path)
            stat.availableBytes
        } catch (e: Exception) {
            Log.e(TAG, "Failed to get available storage space", e)
            // If StatFs fails, sizing assumes 2 GB free, so photos get the 500 MB floor and videos
            // get the 1 GB floor.
            2L * 1024 * 1024 * 1024 // 默认2GB
        }
    }
    
    /**
     * 获取总存储空间
     */
    private fun getTotalStorageSpace(): Long {
        return try {
            val stat = StatFs(context.cacheDir.path)
            stat.totalBytes
        } catch (e: Exception) {
            Log.e(TAG, "Failed to get total storage space", e)
            32L * 1024 * 1024 * 1024 // 默认32GB
        }
    }
    
    /**
     * 获取照片缓存推荐大小
     */
    fun getRecommendedPhotoCacheSize(): Long {
        val availableSpace = getAvailableStorageSpace()
        val maxCacheForPhotos = (availableSpace * CACHE_MAX_PERCENT).toLong()
        
        // With 10 GB free the 30% share is 3 GB, halved to 1.5 GB. With 20 GB free the 6 GB share
        // exceeds the cap, so 5 GB is returned unhalved.
        val recommendedSize = when {
            maxCacheForPhotos < MIN_PHOTO_CACHE_SIZE -> MIN_PHOTO_CACHE_SIZE
            maxCacheForPhotos > MAX_PHOTO_CACHE_SIZE -> MAX_PHOTO_CACHE_SIZE
            else -> (maxCacheForPhotos / 2).coerceAtLeast(MIN_PHOTO_CACHE_SIZE)
        }
        
        formatBytes(recommendedSize)
        return recommendedSize
    }
    
    /**
     * 获取视频缓存推荐大小
     */
    fun getRecommendedVideoCacheSize(): Long {
        val availableSpace = getAvailableStorageSpace()
        // With 20 GB free the 30% share is 6 GB, halved to 3 GB. Below about 6.7 GB free, the 1 GB
        // floor applies.
        val maxCacheForVideos = (availableSpace * CACHE_MAX_PERCENT).toLong()
        
        val recommendedSize = when {
            maxCacheForVideos < MIN_VIDEO_CACHE_SIZE -> MIN_VIDEO_CACHE_SIZE
            maxCacheForVideos > MAX_VIDEO_CACHE_SIZE -> MAX_VIDEO_CACHE_SIZE
            else -> (maxCacheForVideos / 2).coerceAtLeast(MIN_VIDEO_CACHE_SIZE)
        }
        
        formatBytes(recommendedSize)
        return recommendedSize
    }
    
    /**
     * 获取缓存统计信息
     */
    suspend fun getCacheStats(): CacheStats = withContext(Dispatchers.IO) {
        // Only these two folders are measured, so other files in cacheDir are left out of
        // totalCacheSize even though cleanOldCacheFiles may delete them.
        val coilCacheDir = File(context.cacheDir, "coil_cache")
        val videoCacheDir = File(context.cacheDir, "exo_video_cache")
        
        val photoCacheSize = calculateDirectorySize(coilCacheDir)
        val videoCacheSize = calculateDirectorySize(videoCacheDir)
        val availableSpace = getAvailableStorageSpace()
        val totalCacheSize = photoCacheSize + videoCacheSize
        
        CacheStats(
            photoCacheSize = photoCacheSize,
            videoCacheSize = videoCacheSize,
            totalCacheSize = totalCacheSize,
            availableSpace = availableSpace,
            cacheHitRate = calculateCacheHitRate()
        )
    }
    
    /**
     * 计算目录大小
     */
    private fun calculateDirectorySize(directory: File): Long {
        return try {
            // A missing folder reports 0, and so does any exception during the walk, so an
            // unreadable folder looks the same as an empty one.
            if (!directory.exists()) return 0L
            
            // walkTopDown also yields the directory itself and its subdirectories; the isFile
            // filter keeps their lengths out of the sum.
            directory.walkTopDown()
                .filter { it.isFile }
                .map { it.length() }
                .sum()
        } catch (e: Exception) {
            Log.w(TAG, "Failed to calculate directory size: ${directory.path}", e)
            0L
        }
    }
    
    /**
     * 计算缓存命中率（简化实现）
     */
    private fun calculateCacheHitRate(): Double {
        return 0.85 // 模拟85%的命中率
    }
    
    /**
     * 清理旧的缓存文件
     */
    private fun cleanOldCacheFiles() {
        try {
            val cacheDir = context.cacheDir
            // Files last modified more than 7 days ago (604,800,000 ms) are removed. Directories
            // are kept even when left empty, and the walk covers the whole cache directory,
            // including both cache folders.
            val oneWeekAgo = System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000L
            
            cacheDir.walkTopDown()
                .filter { file -> 
                    file.isFile && file.lastModified() < oneWeekAgo
                }
                .forEach { file ->
                    try {
                        // A false return from delete is ignored, and a thrown exception is
                        // swallowed, so the remaining files are still processed.
                        file.delete()
                    } catch (e: Exception) {
                        // 单个文件删除失败时继续处理其余文件
                    }
                }
        } catch (e: Exception) {
            Log.e(TAG, "Failed to clean old cache files", e)
        }
    }
    
    /**
     * 智能缓存清理
     */
    suspend fun smartCleanup() = withContext(Dispatchers.IO) {
        val availableSpace = getAvailableStorageSpace()
        val totalStorage = getTotalStorageSpace()
        // Example: 8 GB free of 64 GB gives usage 0.875, above 0.85, so old files are cleaned. If
        // StatFs fails in both calls, the 2 GB and 32 GB fallbacks give usage 0.9375, so cleanup
        // also runs.
        val usagePercent = 1.0 - (availableSpace.toDouble() / totalStorage.toDouble())
        
        if (usagePercent > 1.0 - STORAGE_THRESHOLD_PERCENT) {
            // 清理最旧的缓存文件
            cleanOldCacheFiles()
        }
    }
    
    /**
     * 清理缓存
     */
    suspend fun cleanCache(
        cleanPhotos: Boolean = false, 
        cleanVideos: Boolean = false
    ) = withContext(Dispatchers.IO) {
        // One try covers both steps, so an exception while deleting photos skips the video step.
        // With both flags left at their false defaults, nothing is deleted.
        try {
            if (cleanPhotos) {
                val coilCacheDir = File(context.cacheDir, "coil_cache")
                if (coilCacheDir.exists()) {
                    // deleteRecursively removes the folder itself, not only its contents.
                    coilCacheDir.deleteRecursively()
                }
            }
            
            if (cleanVideos) {
                val videoCacheDir = File(context.cacheDir, "exo_video_cache")
                if (videoCacheDir.exists()) {
                    videoCacheDir.deleteRecursively()
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "Failed to clean cache", e)
        }
    }
    
    /**
     * 格式化字节数
     */
    private fun formatBytes(bytes: Long): String {
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        var size = bytes.toDouble()
        var unitIndex = 0
        
        // Divides by 1024 until the value is below 1024 or the unit reaches TB. For example, 1536
        // gives 1.5 KB and 5 GB gives 5.0 GB.
        while (size >= 1024 && unitIndex < units.size - 1) {
            size /= 1024
            unitIndex++
        }
        
        // String.format without a Locale uses the default locale, so the decimal separator may be
        // a comma.
        return String.format("%.1f %s", size, units[unitIndex])
    }
}
