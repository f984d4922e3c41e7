/*
 * Decides which items of a pending import fit the user's daily photo and video quotas, per-video
 * duration caps and storage space, and splits them into allowed and rejected lists.
 * checkBulkImportLimits drives the flow: it separates photos from videos, runs the photo and video
 * checks, asks VipLimitManager for the storage check, then trims each list with the partition
 * helpers. The photo and video checks read daily counts from DatabaseBatcher's cached VIP counts
 * and apply fixed limits per UserType. They fall back to VipLimitManager's own checks when the
 * cache is invalid or a call throws. Video durations are estimated from file size throughout, so
 * the check and the later partition use the same figures.
 */
package com.lorvera.solnodor.data.repository.performance

import android.util.Log
import com.lorvera.solnodor.data.repository.CurrentBabyManager
import com.lorvera.solnodor.data.repository.ImportLimitResult
import com.lorvera.solnodor.data.repository.UserType
import com.lorvera.solnodor.data.repository.VipLimitManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds only read-only references; every count comes from the batcher's cache and every user type
 * and storage verdict from VipLimitManager, so results change only as those do.
 */
class ImportVipChecker(
    private val vipLimitManager: VipLimitManager,
    private val databaseBatcher: DatabaseBatcher,
    private val currentBabyManager: CurrentBabyManager
) : VipChecker {
    
    /**
     * 快速检查批量导入限制（批量版本，用于性能优化）
     * 这是主要的导入检查方法，一次性检查所有媒体项的限制
     */
    override suspend fun checkBulkImportLimits(mediaItems: List<MediaItem>): BulkLimitCheckResult = withContext(Dispatchers.IO) {
        if (mediaItems.isEmpty()) {
            // An empty list is allowed outright with all four item lists empty, and neither the
            // cache nor VipLimitManager is consulted.
            return@withContext BulkLimitCheckResult(
                true,
                ImportLimitResult.Allowed,
                ImportLimitResult.Allowed,
                emptyList(),
                emptyList(),
                emptyList(),
                emptyList()
            )
        }
        
        // Each item lands in exactly one of these two lists by isVideo, so photos.size plus
        // videos.size equals mediaItems.size.
        val photos = mediaItems.filter { !it.isVideo }
        val videos = mediaItems.filter { it.isVideo }
        
        // 检查照片限制（基于缓存数据）
        val photoLimitResult = if (photos.isNotEmpty()) {
                checkPhotoImportLimit(photos.size)
        } else {
            ImportLimitResult.Allowed
        }
        
        // 检查视频限制（基于缓存数据）
        val videoLimitResult = if (videos.isNotEmpty()) {
                // estimateVideoDuration divides size by 1 MiB with a floor of 1, so a 5 MiB file
                // counts as 5 seconds and a 300 KB file as 1 second; partitionVideosByLimit uses
                // the same estimate, so a video flagged here is the one it drops.
                checkVideoImportLimit(videos.size, videos.map { estimateVideoDuration(it) })
        } else {
            ImportLimitResult.Allowed
        }
        
        val storageSpaceLimitResult = if (mediaItems.isNotEmpty()) {
            // The storage check sees the whole batch's counts and estimated durations, not the
            // subsets left after the quota partitions below.
            vipLimitManager.checkStorageSpaceLimit(photos.size, videos.size, videos.map { estimateVideoDuration(it) })
        } else {
            ImportLimitResult.Allowed
        }
        
        // 确定允许和拒绝的项目
        val (allowedPhotos, rejectedPhotos) = partitionPhotosByLimit(photos, photoLimitResult)
        // Each partition trims only on its matching exceeded result; any other result type, such
        // as one returned by the VipLimitManager fallback, leaves that list whole.
        val (allowedVideos, rejectedVideos) = partitionVideosByLimit(videos, videoLimitResult)
        
        // 如果超过存储空间限制，则所有媒体项都被拒绝
        val finalAllowedPhotos = if (storageSpaceLimitResult is ImportLimitResult.StorageSpaceExceeded) emptyList() else allowedPhotos
        val finalAllowedVideos = if (storageSpaceLimitResult is ImportLimitResult.StorageSpaceExceeded) emptyList() else allowedVideos
        val finalRejectedPhotos = if (storageSpaceLimitResult is ImportLimitResult.StorageSpaceExceeded) photos else rejectedPhotos
        val finalRejectedVideos = if (storageSpaceLimitResult is ImportLimitResult.StorageSpaceExceeded) videos else rejectedVideos
        
        // 依次取存储空间、照片、视频限制中第一个未通过的结果
        val overallLimitResult = if (storageSpaceLimitResult is ImportLimitResult.Allowed) {
            if (photoLimitResult !is ImportLimitResult.Allowed) photoLimitResult else videoLimitResult
        } else {
            storageSpaceLimitResult
        }
        
        // allowed ends true only when all three results are Allowed, checked in the same storage,
        // photo, video order as above.
        var allowed = (storageSpaceLimitResult is ImportLimitResult.Allowed)
        if (storageSpaceLimitResult is ImportLimitResult.Allowed) {
            allowed = photoLimitResult is ImportLimitResult.Allowed
            if (photoLimitResult is ImportLimitResult.Allowed) {
                allowed = videoLimitResult is ImportLimitResult.Allowed
            }
        }
        // photoResult receives the combined result chosen above, so it can hold a storage or video
        // failure, while videoResult holds the video check alone.
        return@withContext BulkLimitCheckResult(
            isAllowed = allowed,
            photoResult = overallLimitResult,
            videoResult = videoLimitResult,
            allowedPhotos = finalAllowedPhotos,
            allowedVideos = finalAllowedVideos,
            rejectedPhotos = finalRejectedPhotos,
            rejectedVideos = finalRejectedVideos
        )
    }

    /**
     * 检查照片导入限制（性能优化版本）
     * 使用缓存的VIP计数数据，避免重复数据库查询
     * @param photoCount 要导入的照片数量
     * @return ImportLimitResult 导入限制检查结果
     */
    override suspend fun checkPhotoImportLimit(photoCount: Int): ImportLimitResult = withContext(Dispatchers.IO) {
        return@withContext try {
            // 优先使用缓存的VIP计数数据
                val cachedData = databaseBatcher.getCachedVipCounts()
                // Only a valid cache is used; otherwise control falls through to
                // VipLimitManager.checkPhotoImportLimit below.
                if (cachedData.isValid) {
                        val currentDaily = cachedData.dailyPhotos
                        
                val userType = vipLimitManager.getUserType()
                when (userType) {
                        UserType.NORMAL -> {
                            // 普通用户：每日上限9张
                            if (currentDaily + photoCount > 9) {
                                // Example: 7 photos already today plus 5 requested gives 12 > 9
                                // and remaining 2, so the partition admits the first 2. With 10
                                // already counted, 9 - 10 clamps to 0 and all are rejected. A
                                // total of exactly 9 passes because the test is strictly greater.
                                val remaining = kotlin.math.max(0, 9 - currentDaily)
                                return@withContext ImportLimitResult.PhotoLimitExceeded(
                                    currentDaily, 9, photoCount, remaining
                                )
                            }
                        }
                        // Photos are always Allowed here for both paid types, so in the bulk path
                        // storage space is their only limit.
                        UserType.VIP, UserType.SUPER_VIP -> {
                            // VIP用户：无数量限制，依赖存储空间管理器
                        }
                    }
                    
                    return@withContext ImportLimitResult.Allowed
                }
            
            // 缓存无效时，使用原始方法
            vipLimitManager.checkPhotoImportLimit(photoCount)
        } catch (e: Exception) {
            // Any exception from the cache read or getUserType is logged and the uncached
            // VipLimitManager check answers instead; only a failure there propagates.
            Log.e(TAG, "Error checking photo import limit", e)
            vipLimitManager.checkPhotoImportLimit(photoCount)
        }
    }
    
    /**
     * 检查视频导入限制（性能优化版本）
     * 使用缓存的VIP计数数据，避免重复数据库查询
     * @param videoCount 要导入的视频数量
     * @param videoDurations 视频时长数组（秒）
     * @return ImportLimitResult 导入限制检查结果
     */
    override suspend fun checkVideoImportLimit(videoCount: Int, videoDurations: List<Int>): ImportLimitResult = withContext(Dispatchers.IO) {
        return@withContext try {
            // 优先使用缓存的VIP计数数据
                val cachedData = databaseBatcher.getCachedVipCounts()
                if (cachedData.isValid) {
                    val userType = vipLimitManager.getUserType()
                        val currentDailyVideoCount = cachedData.dailyVideos
                    
                    when (userType) {
                        // Count is tested before duration, so a normal user over the count gets
                        // only VideoCountLimitExceeded and the partition trims by count without
                        // looking at durations. Example: 0 videos today and 2 requested gives 2 >
                        // 1 and remaining 1, so the first video is kept.
                        UserType.NORMAL -> {
                            // 普通用户：每日 1 个视频
                            if (currentDailyVideoCount + videoCount > 1) {
                                val remaining = kotlin.math.max(0, 1 - currentDailyVideoCount)
                                return@withContext ImportLimitResult.VideoCountLimitExceeded(
                                    currentDailyVideoCount, 1, videoCount, remaining
                                )
                            }
                            
                            // 检查单个视频时长
                            val durationLimit = 45
                            // Only durations strictly above the limit are collected, so a
                            // 45-second video passes; the result carries the offending durations,
                            // not the items.
                            val exceededDurations = videoDurations.filter { it > durationLimit }
                            if (exceededDurations.isNotEmpty()) {
                                return@withContext ImportLimitResult.VideoDurationLimitExceeded(
                                    durationLimit, exceededDurations, userType
                                )
                            }
                        }
                        // Same duration rule with a 90-second cap; no daily count applies to this
                        // type.
                        UserType.VIP -> {
                            // VIP 用户：无数量限制，检查时长
                            val durationLimit = 90 // VIP 用户 90 秒
                            val exceededDurations = videoDurations.filter { it > durationLimit }
                            if (exceededDurations.isNotEmpty()) {
                                return@withContext ImportLimitResult.VideoDurationLimitExceeded(
                                    durationLimit, exceededDurations, userType
                                )
                            }
                        }
                        // Same duration rule with a 180-second cap and no daily count.
                        UserType.SUPER_VIP -> {
                            // SUPER_VIP 用户：无数量限制，检查时长
                            val durationLimit = 180 // SUPER_VIP 用户 180 秒
                            val exceededDurations = videoDurations.filter { it > durationLimit }
                            if (exceededDurations.isNotEmpty()) {
                                return@withContext ImportLimitResult.VideoDurationLimitExceeded(
                                    durationLimit, exceededDurations, userType
                                )
                            }
                        }
                    }
                    
                    return@withContext ImportLimitResult.Allowed
                }
            
            // 缓存无效时，使用原始方法
            vipLimitManager.checkVideoImportLimit(videoCount, videoDurations)
        } catch (e: Exception) {
            Log.e(TAG, "Error checking video import limit", e)
            vipLimitManager.checkVideoImportLimit(videoCount, videoDurations)
        }
    }
    
    /**
     * 按限制分离照片
     * @param photos 原始照片列表
     * @param limitResult 限制检查结果
     * @return Pair<允许的照片, 拒绝的照片>
     */
    private fun partitionPhotosByLimit(photos: List<MediaItem>, limitResult: ImportLimitResult): Pair<List<MediaItem>, List<MediaItem>> {
        return when (limitResult) {
            is ImportLimitResult.Allowed -> {
                Pair(photos, emptyList())
            }
            is ImportLimitResult.PhotoLimitExceeded -> {
                val allowedCount = limitResult.remainingCount
                // remainingCount is taken from the result itself; take and drop keep list order,
                // so the earliest items are admitted. Example: 5 photos with remaining 2 give 2
                // allowed and 3 rejected.
                if (allowedCount <= 0) {
                    Pair(emptyList(), photos)
                } else {
                    val allowed = photos.take(allowedCount)
                    val rejected = photos.drop(allowedCount)
                    Pair(allowed, rejected)
                }
            }
            else -> {
                // 默认情况：允许所有照片
                Pair(photos, emptyList())
            }
        }
    }
    /**
     * 按限制分离视频
     * @param videos 原始视频列表
     * @param limitResult 限制检查结果
     * @return Pair<允许的视频, 拒绝的视频>
     */
    private fun partitionVideosByLimit(videos: List<MediaItem>, limitResult: ImportLimitResult): Pair<List<MediaItem>, List<MediaItem>> {
        return when (limitResult) {
            is ImportLimitResult.Allowed -> {
                Pair(videos, emptyList())
            }
            is ImportLimitResult.VideoCountLimitExceeded -> {
                val allowedCount = limitResult.remainingCount
                if (allowedCount <= 0) {
                    Pair(emptyList(), videos)
                } else {
                    val allowed = videos.take(allowedCount)
                    val rejected = videos.drop(allowedCount)
                    Pair(allowed, rejected)
                }
            }
            is ImportLimitResult.VideoDurationLimitExceeded -> {
                // 根据时长限制分离
                val durationLimit = limitResult.limit
                // Split by the cap recorded in the result, re-estimating each video as the check
                // did; filter keeps the original order in both lists.
                val allowed = videos.filter { estimateVideoDuration(it) <= durationLimit }
                val rejected = videos.filter { estimateVideoDuration(it) > durationLimit }
                Pair(allowed, rejected)
            }
            else -> {
                // 默认情况：允许所有视频
                Pair(videos, emptyList())
            }
        }
    }
    
    /**
     * 获取VIP状态信息
     */
    suspend fun getVipStatus(): VipStatus = withContext(Dispatchers.IO) {
        try {
            val userType = vipLimitManager.getUserType()
            
            // Counts are copied whatever isValid says; cacheValid passes that flag on so the
            // caller can tell whether they come from a valid cache.
            val cachedData = databaseBatcher.getCachedVipCounts()
            
            // These limits repeat the constants in the check methods, so a change to one must be
            // mirrored in the other. Int.MAX_VALUE marks no daily cap.
            val photoLimit = when (userType) {
                UserType.NORMAL -> 9 // 普通用户每日上限
                else -> Int.MAX_VALUE // VIP用户无限制
            }
            
            val videoLimit = when (userType) {
                UserType.NORMAL -> 1 // 普通用户每日 1 个视频
                else -> Int.MAX_VALUE // VIP 用户无数量限制
            }
            
            // No else branch: this when must name every UserType value to compile as an
            // expression, so adding a type forces a duration here.
            val videoDurationLimit = when (userType) {
                UserType.NORMAL -> 45
                UserType.VIP -> 90
                UserType.SUPER_VIP -> 180
            }
            
            VipStatus(
                userType = userType,
                dailyPhotoCount = cachedData.dailyPhotos,
                dailyPhotoLimit = photoLimit,
                dailyVideoCount = cachedData.dailyVideos,
                dailyVideoLimit = videoLimit,
                videoDurationLimit = videoDurationLimit,
                cacheValid = cachedData.isValid,
                lastUpdated = cachedData.lastUpdated
            )
        } catch (e: Exception) {
            Log.e(TAG, "Failed to get VIP status", e)
            // On failure the status reports normal-user limits with zero counts and an invalid
            // cache instead of throwing.
            VipStatus(
                userType = UserType.NORMAL,
                dailyPhotoCount = 0,
                dailyPhotoLimit = 9,
                dailyVideoCount = 0,
                dailyVideoLimit = 1,
                videoDurationLimit = 45,
                cacheValid = false,
                lastUpdated = 0L
            )
        }
    }
    
    /**
     * 估算视频时长（简化实现，实际应该从媒体信息中获取）
     */
    private fun estimateVideoDuration(mediaItem: MediaItem): Int {
        // 简化估算：基于文件大小估算
        // 实际应该从媒体信息中获取真实时长
        return kotlin.math.max(1, (mediaItem.size / (1024 * 1024)).toInt()) // 每MB约1秒
    }
    
    /**
     * 使缓存失效
     */
    override fun invalidateCache() {
        // The invalidation runs in a new scope and this returns before it finishes, so a check
        // issued right after may still read the old cached counts.
        CoroutineScope(Dispatchers.IO).launch {
            databaseBatcher.invalidateVipCountsCache()
        }
    }
    
    /**
     * 预加载数据
     */
    override suspend fun preloadVipCounts() {
        try {
            // The returned counts are discarded, and failures are logged and swallowed so
            // preloading never throws to the caller.
            databaseBatcher.getCachedVipCounts()
        } catch (e: Exception) {
            Log.e(TAG, "Failed to preload VIP counts", e)
        }
    }
    companion object {
        /**
         * Log tag for every error logged in this class.
         */
        private const val TAG = "ImportVipChecker"
    }
}
