package com.lorvera.solnodor.data.repository

/**
 * Result of import limit validation.
 */
sealed class ImportLimitResult {
    /**
     * Import is allowed.
     */
    object Allowed : ImportLimitResult()
    
    /**
     * Too many videos selected.
     */
    data class VideoCountLimitExceeded(
        val currentCount: Int,
        val limit: Int,
        val requestedCount: Int,
        val remainingCount: Int,
    ) : ImportLimitResult()
    
    /**
     * Videos exceed duration limit.
     */
    data class VideoDurationLimitExceeded(
        val limit: Int,
        val exceedingDurations: List<Int>,
        val userType: UserType,
    ) : ImportLimitResult()
    
    /**
     * Total photos exceed limit.
     */
    data class PhotoLimitExceeded(
        val currentCount: Int,
        val limit: Int,
        val requestedCount: Int,
        val remainingCount: Int,
    ) : ImportLimitResult()
    
    /**
     * Batch import limit exceeded.
     */
    data class BatchImportLimitExceeded(
        val currentCount: Int,
        val limit: Int,
        val userType: UserType,
    ) : ImportLimitResult()
    
    /**
     * Storage space insufficient.
     */
    data class StorageSpaceExceeded(
        val usedMB: Long,
        val totalMB: Long,
        val requiredMB: Long,
    ) : ImportLimitResult()
}
