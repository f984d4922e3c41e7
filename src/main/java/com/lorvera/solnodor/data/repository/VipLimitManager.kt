/*
 * Decides, from the session's VIP level, whether photo and video imports may go ahead, and
 * supplies the batch, duration and pixel caps for each tier. getUserType maps the level to one of
 * three tiers, and every check and getter branches on that tier. The level is re-read from the
 * session on every call, so nothing is cached. Daily counts for the basic tier come from the
 * record DAO, for the current baby within today's local day. The storage check asks the user
 * repository. A failed count lookup counts as zero, and a failed storage lookup yields Allowed.
 */
package com.lorvera.solnodor.data.repository

import android.util.Log
import com.lorvera.solnodor.data.local.dao.RecordDao
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

/**
 * VIP限制管理器
 * 负责管理不同VIP等级的功能限制：
 * - 普通用户(等级0): 
 *   照片 - 每天9张，一批不超过20张，2048像素备份
 *   视频 - 每天1个，时长≤45秒
 * - VIP用户(等级1-4):
 *   照片 - 不受限制，一批不超过50张，2280像素备份
 *   视频 - 不限数量，时长≤90秒
 * - 超级VIP用户(等级5及以上):
 *   照片 - 不受限制，一批不超过50张，3280像素备份
 *   视频 - 不限数量，时长≤180秒
 */
class VipLimitManager(
    private val userSessionManager: UserSessionManager,
    private val recordDao: RecordDao,
    private val currentBabyManager: CurrentBabyManager,
    private val userRepository: UserRepository
) {
    
    companion object {
        // VIP等级定义
        const val LEVEL_NORMAL = 0L
        const val LEVEL_SUPER_VIP = 5L  // 5及以上为超级VIP
        /**
         * LEVEL_VIP_MAX (4) and LEVEL_SUPER_VIP (5) sit next to each other, so every level from 1
         * upward falls in exactly one tier.
         */
        const val LEVEL_VIP_MIN = 1L
        const val LEVEL_VIP_MAX = 4L  // VIP用户等级范围为1-4
        
        // 普通用户限制
        const val NORMAL_DAILY_PHOTO_LIMIT = 9   // 每天照片数量限制
        /**
         * The batch cap is checked separately from the daily cap, so a basic user can pass the
         * batch check with 15 photos and still fail the daily check of 9.
         */
        const val NORMAL_BATCH_IMPORT_LIMIT = 20 // 一次导入的最大照片数量
        const val NORMAL_DAILY_VIDEO_LIMIT = 1   // 每天视频数量限制
        /**
         * Durations are compared with '>', so a video of exactly 45 seconds passes.
         */
        const val NORMAL_VIDEO_DURATION_LIMIT = 45 // 普通用户视频时长限制（秒）
        
        // VIP用户限制
        const val VIP_PHOTO_QUALITY = 2280   // VIP用户照片备份像素
        const val VIP_VIDEO_DURATION_LIMIT = 90 // VIP用户视频时长限制（秒）
        const val VIP_BATCH_IMPORT_LIMIT = 50    // VIP用户一次导入的最大照片数量
        
        // 超级VIP用户限制
        const val SUPER_VIP_BATCH_IMPORT_LIMIT = 50  // 超级VIP一次导入的最大照片数量
        const val SUPER_VIP_VIDEO_DURATION_LIMIT = 180 // 超级VIP视频时长限制（秒）
        const val SUPER_VIP_PHOTO_QUALITY = 3280 // 超级VIP用户照片备份像素
        
        // 压缩质量
        const val COMPRESSION_QUALITY = 90       // 压缩质量 (0-100)
        
        // 普通用户照片备份质量
        const val NORMAL_PHOTO_QUALITY = 2048

        /**
         * Log tag shared by every error log in this class.
         */
        private const val TAG = "VipLimitManager"
    }

    /**
     * 获取当前用户的VIP等级
     */
    fun getCurrentVipLevel(): Long {
        // Read on every call rather than stored, so a level change in the session shows up in the
        // next check.
        return userSessionManager.getVipLevel()
    }

    /**
     * 获取用户类型
     */
    fun getUserType(): UserType {
        // Level 0 gives NORMAL, 3 gives VIP and 7 gives SUPER_VIP. Any negative level reaches the
        // else branch and is treated as NORMAL.
        return when (val level = getCurrentVipLevel()) {
            LEVEL_NORMAL -> UserType.NORMAL
            in LEVEL_VIP_MIN..LEVEL_VIP_MAX -> UserType.VIP  // VIP等级范围：1, 2, 3, 4
            in LEVEL_SUPER_VIP..Long.MAX_VALUE -> UserType.SUPER_VIP             // 超级VIP等级：5及以上
            else -> UserType.NORMAL
        }
    }

    /**
     * 检查照片导入限制
     * @param photoCount 要导入的照片数量
     * @return 检查结果
     */
    suspend fun checkPhotoImportLimit(photoCount: Int): ImportLimitResult = withContext(Dispatchers.IO) {
        val userType = getUserType()
        // Read before the branch, though only the NORMAL branch uses it.
        val currentBabyId = currentBabyManager.getCurrentBabyId()
        
        when (userType) {
            UserType.NORMAL -> {
                // 普通用户：检查每天照片数量限制
                val todayPhotoCount = getTodayPhotoCount(currentBabyId)
                // Can go negative if more than 9 records already exist today, which is why the
                // result clamps it with maxOf(0, ...).
                val remainingQuota = NORMAL_DAILY_PHOTO_LIMIT - todayPhotoCount
                
                // Example: 7 photos today and 3 requested gives 10 > 9, so the check fails with
                // remainingCount 2. With 7 today and 2 requested, the total is 9 and the import is
                // allowed.
                if (todayPhotoCount + photoCount > NORMAL_DAILY_PHOTO_LIMIT) {
                    ImportLimitResult.PhotoLimitExceeded(
                        currentCount = todayPhotoCount,
                        limit = NORMAL_DAILY_PHOTO_LIMIT,
                        requestedCount = photoCount,
                        remainingCount = maxOf(0, remainingQuota)
                    )
                } else {
                    ImportLimitResult.Allowed
                }
            }
            // The higher tiers have no daily photo count, so no DAO query is made for them.
            UserType.VIP, UserType.SUPER_VIP -> {
                // VIP用户：无数量限制
                ImportLimitResult.Allowed
            }
        }
    }

    /**
     * 检查视频导入限制
     * @param videoCount 要导入的视频数量
     * @param videoDurations 视频时长列表（秒）
     * @return 检查结果
     */
    suspend fun checkVideoImportLimit(videoCount: Int, videoDurations: List<Int>): ImportLimitResult = withContext(Dispatchers.IO) {
        val userType = getUserType()
        val currentBabyId = currentBabyManager.getCurrentBabyId()
        
        when (userType) {
            UserType.NORMAL -> {
                // 普通用户：检查每天视频数量限制
                val todayVideoCount = getTodayVideoCount(currentBabyId)
                // With a limit of 1, this is 1 before any video has been imported today, and it
                // goes to 0 or below after that.
                val remainingQuota = NORMAL_DAILY_VIDEO_LIMIT - todayVideoCount
                
                // The count check uses videoCount as passed, not videoDurations.size, so the two
                // inputs are not checked against each other.
                if (todayVideoCount + videoCount > NORMAL_DAILY_VIDEO_LIMIT) {
                    ImportLimitResult.VideoCountLimitExceeded(
                        currentCount = todayVideoCount,
                        limit = NORMAL_DAILY_VIDEO_LIMIT,
                        requestedCount = videoCount,
                        remainingCount = maxOf(0, remainingQuota)
                    )
                } else {
                    // 检查视频时长限制
                    val exceededDurations = videoDurations.filter { it > NORMAL_VIDEO_DURATION_LIMIT }
                    // Reached only when the count check passes, so a request that breaks both
                    // limits reports only the count failure. Every offending duration is returned,
                    // for example [50, 60] for durations [30, 50, 60].
                    if (exceededDurations.isNotEmpty()) {
                        ImportLimitResult.VideoDurationLimitExceeded(
                            limit = NORMAL_VIDEO_DURATION_LIMIT,
                            exceedingDurations = exceededDurations,
                            userType = userType
                        )
                    } else {
                        ImportLimitResult.Allowed
                    }
                }
            }
            UserType.VIP -> {
                // VIP用户：检查视频时长限制
                val maxDuration = VIP_VIDEO_DURATION_LIMIT
                // VIP has no count limit, so only durations over 90 seconds can fail this branch.
                val exceededDurations = videoDurations.filter { it > maxDuration }
                
                if (exceededDurations.isNotEmpty()) {
                    ImportLimitResult.VideoDurationLimitExceeded(
                        limit = maxDuration,
                        exceedingDurations = exceededDurations,
                        userType = userType
                    )
                } else {
                    ImportLimitResult.Allowed
                }
            }
            UserType.SUPER_VIP -> {
                // 超级VIP用户：检查视频时长限制
                val maxDuration = SUPER_VIP_VIDEO_DURATION_LIMIT
                // Same as the VIP branch but with the 180-second cap. Note that an empty duration
                // list is always allowed here.
                val exceededDurations = videoDurations.filter { it > maxDuration }
                
                if (exceededDurations.isNotEmpty()) {
                    ImportLimitResult.VideoDurationLimitExceeded(
                        limit = maxDuration,
                        exceedingDurations = exceededDurations,
                        userType = userType
                    )
                } else {
                    ImportLimitResult.Allowed
                }
            }
        }
    }

    /**
     * 检查批量导入的数量限制
     * @param totalCount 批量导入的总数量
     * @return 检查结果
     */
    fun checkBatchImportLimit(totalCount: Int): ImportLimitResult {
        val userType = getUserType()
        // Exhaustive over UserType, so adding a tier forces this when to be updated.
        val batchLimit = when (userType) {
            UserType.NORMAL -> NORMAL_BATCH_IMPORT_LIMIT
            UserType.VIP -> VIP_BATCH_IMPORT_LIMIT
            UserType.SUPER_VIP -> SUPER_VIP_BATCH_IMPORT_LIMIT
        }
        
        // Equality passes: 50 photos is allowed for VIP, while 51 returns
        // BatchImportLimitExceeded.
        return if (totalCount > batchLimit) {
            ImportLimitResult.BatchImportLimitExceeded(
                currentCount = totalCount,
                limit = batchLimit,
                userType = userType
            )
        } else {
            ImportLimitResult.Allowed
        }
    }

    /**
     * 获取批量导入限制值
     * @return 批量导入限制数量
     */
    fun getBatchImportLimit(): Int {
        // Repeats the mapping in checkBatchImportLimit, so both must be changed together to stay
        // in step.
        return when (getUserType()) {
            UserType.NORMAL -> NORMAL_BATCH_IMPORT_LIMIT
            UserType.VIP -> VIP_BATCH_IMPORT_LIMIT
            UserType.SUPER_VIP -> SUPER_VIP_BATCH_IMPORT_LIMIT
        }
    }

    /**
     * 检查存储空间限制
     * @param photoCount 要导入的照片数量
     * @param videoCount 要导入的视频数量
     * @param videoDurations 视频时长列表
     * @return 检查结果
     */
    suspend fun checkStorageSpaceLimit(
        photoCount: Int, 
        videoCount: Int, 
        videoDurations: List<Int>
    ): ImportLimitResult = withContext(Dispatchers.IO) {
        try {
            // The result is inspected below both for a value and for an exception.
            val storageResult = userRepository.getStorageUsage()
            storageResult.getOrNull()?.let { storageResponse ->
                if (!storageResponse.success) {
                    // Divides by 1024 * 1024; a null total or usage is taken as 0.
                    val totalGB = (storageResponse.total ?: 0.0) / (1024 * 1024) // 转换为MB
                    val usedGB = (storageResponse.usage ?: 0.0) / (1024 * 1024) // 转换为MB
                    // Estimate is 3 per photo plus 10 per minute of video, truncated per video.
                    // For example, 10 photos with durations [30, 90] gives 30 + 5 + 15 = 50.
                    val requiredGB = (photoCount * 3L) + (videoDurations.sumOf { 
                        (it / 60.0 * 10).toLong() // 每分钟视频按10MB估算
                    }) // 预估所需空间（MB）
                    
                    // Returns from withContext directly, skipping the exception logging and the
                    // final Allowed.
                    return@withContext ImportLimitResult.StorageSpaceExceeded(
                        usedMB = usedGB.toLong(),
                        totalMB = totalGB.toLong(),
                        requiredMB = requiredGB
                    )
                }
            }
            // A failed repository call is only logged; control still falls through to Allowed.
            storageResult.exceptionOrNull()?.let { error ->
                Log.e(TAG, "Failed to check storage space, allowing import to continue", error)
            }
            
            // 如果API调用失败或返回成功状态，允许导入
            return@withContext ImportLimitResult.Allowed
        } catch (e: Exception) {
            // Any exception thrown while reading or converting the response also results in
            // Allowed.
            android.util.Log.e(TAG, "Exception in storage space check, allowing import to continue", e)
            return@withContext ImportLimitResult.Allowed
        }
    }

    /**
     * 获取压缩质量
     * @return 压缩质量 (0-100)
     */
    fun getCompressionQuality(): Int {
        // The same value for every tier, unlike the pixel and duration getters.
        return COMPRESSION_QUALITY
    }

    /**
     * 获取视频时长限制
     * @return 时长限制（秒）
     */
    fun getVideoDurationLimit(): Int {
        // Same per-tier duration caps that checkVideoImportLimit applies.
        return when (getUserType()) {
            UserType.NORMAL -> NORMAL_VIDEO_DURATION_LIMIT
            UserType.VIP -> VIP_VIDEO_DURATION_LIMIT
            UserType.SUPER_VIP -> SUPER_VIP_VIDEO_DURATION_LIMIT
        }
    }

    /**
     * 获取照片备份像素
     * @return 像素值
     */
    fun getPhotoBackupQuality(): Int {
        // Returns the pixel size used for backup: 2048, 2280 or 3280 depending on tier.
        return when (getUserType()) {
            UserType.NORMAL -> NORMAL_PHOTO_QUALITY
            UserType.VIP -> VIP_PHOTO_QUALITY
            UserType.SUPER_VIP -> SUPER_VIP_PHOTO_QUALITY
        }
    }

    /**
     * 获取今天已导入的照片数量（普通用户专用）
     * @param babyId 宝宝ID
     * @return 今天已导入的照片数量
     */
    private suspend fun getTodayPhotoCount(babyId: Long): Int {
        // The day runs from local midnight today to local midnight tomorrow, using the device's
        // default time zone, so counts reset at local midnight.
        val today = LocalDate.now()
        val startOfDay = today.atStartOfDay(ZoneId.systemDefault()).toInstant()
        val endOfDay = today.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant()
        // Queries records of the type codes in listOf(1) for this baby in that range.
        return try {
            // 获取指定时间范围内的照片记录
            val photoRecords = recordDao.getRecordsByTypesInRange(
                babyId,
                listOf(1),
                startOfDay,
                endOfDay
            ).first()
            
            // first() takes only the flow's first emission, so the count is a one-time snapshot.
            photoRecords.size
        } catch (e: Exception) {
            // Returning 0 means a failed query never adds to today's total, though a request above
            // 9 is still rejected by the caller.
            Log.e(TAG, "Failed to get today's photo count", e)
            0 // 如果查询失败，返回0允许导入
        }
    }

    /**
     * 获取今天已导入的视频数量
     * @param babyId 宝宝ID
     * @return 今天已导入的视频数量
     */
    private suspend fun getTodayVideoCount(babyId: Long): Int {
        // Same day window and failure handling as getTodayPhotoCount, but it queries the type
        // codes in listOf(18).
        val today = LocalDate.now()
        val startOfDay = today.atStartOfDay(ZoneId.systemDefault()).toInstant()
        val endOfDay = today.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant()
        return try {
            // 获取指定时间范围内的视频记录
            val videoRecords = recordDao.getRecordsByTypesInRange(
                babyId,
                listOf(18),
                startOfDay,
                endOfDay
            ).first()
            
            videoRecords.size
        } catch (e: Exception) {
            // As with photos, a failed query counts as zero, so one video can still be allowed.
            Log.e(TAG, "Failed to get today's video count", e)
            0 // 如果查询失败，返回0允许导入
        }
    }

    /**
     * 获取用户VIP等级描述
     * @return VIP等级描述
     */
    fun getUserTypeDescription(): String {
        // These strings are fixed text, not built from the constants, so changing a limit constant
        // does not update them.
        return when (getUserType()) {
            UserType.NORMAL -> "每天9张照片，1个视频(≤45秒)，一批最多20张"
            UserType.VIP -> "照片视频无限制，视频≤90秒，一批最多50张"
            UserType.SUPER_VIP -> "所有功能无限制，视频≤180秒，一批最多50张"
        }
    }

    /**
     * 获取用户VIP等级名称
     * @return VIP等级名称
     */
    fun getUserTypeName(): String {
        // Display names only; no check depends on these strings.
        return when (getUserType()) {
            UserType.NORMAL -> "普通用户"
            UserType.VIP -> "VIP用户"
            UserType.SUPER_VIP -> "超级VIP"
        }
    }
}
