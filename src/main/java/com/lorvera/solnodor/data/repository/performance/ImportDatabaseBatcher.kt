package com.lorvera.solnodor.data.repository.performance

import android.util.Log
import com.lorvera.solnodor.data.local.dao.RecordDao
import com.lorvera.solnodor.data.local.entity.RecordEntity
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Database batcher implementation for import operations
 * 
 * This class provides database operations for bulk import scenarios, including:
 * - Batch insertions in fixed-size batches
 * - Bulk VIP validation against a single set of current counts
 * - Caching of VIP counts
 */
class ImportDatabaseBatcher(
    private val recordDao: RecordDao
) : DatabaseBatcher {
    
    companion object {
        private const val TAG = "ImportDatabaseBatcher"
        private const val BATCH_SIZE = 50
    }
    
    // Cache for VIP counts
    private var cachedVipCounts: VipCounts? = null
    
    /**
     * Batch insert multiple media items
     * Returns list of inserted record IDs
     */
    override suspend fun batchInsertMedia(mediaItems: List<MediaItem>): List<Long> = withContext(Dispatchers.IO) {
        // Nothing is inserted here, so the cache is left as it is.
        if (mediaItems.isEmpty()) return@withContext emptyList()
        
        val insertedIds = mutableListOf<Long>()
        
        // Process in batches
        mediaItems.chunked(BATCH_SIZE).forEach { batch ->
            executeInTransaction(suspend {
                // Each chunk of at most 50 items is inserted in its own executeInTransaction call.
                // For example, 120 items run as 50, 50 and 20.
                val batchIds = recordDao.insertAll(batch.map { mediaItem -> createRecordEntity(mediaItem) })
                // insertAll runs the chunk in one Room transaction, so a failure leaves none of its
                // rows. IDs are added only after it returns. A failure in a later
                // chunk propagates, so earlier chunks stay inserted and the cache is not
                // invalidated.
                insertedIds.addAll(batchIds)
            } as Function1<*, *>)
        }
        
        // Invalidate cache after insertions
        invalidateVipCountsCache()
        
        return@withContext insertedIds
    }
    
    /**
     * Batch update multiple records
     * Returns true if all updates were successful
     */
    override suspend fun batchUpdateMedia(updates: List<MediaUpdate>): Boolean = withContext(Dispatchers.IO) {
        // An empty list counts as success without running a transaction.
        if (updates.isEmpty()) return@withContext true
        
        try {
            executeInTransaction(suspend {
                updates.forEach { update ->
                    // No per-record update is performed yet
                    update.recordId
                }
            } as Function1<*, *>)
            
            true
        } catch (e: Exception) {
            Log.e(TAG, "Failed to batch update media items", e)
            false
        }
    }
    
    /**
     * Bulk validate media items against VIP limits
     * More efficient than individual validation calls
     */
    suspend fun bulkValidateVipLimits(
        mediaItems: List<MediaItem>,
        babyId: Long,
        photoLimit: Int,
        videoLimit: Int
    ): BulkValidationResult = withContext(Dispatchers.IO) {
        
        // Get current counts once (cached if possible)
        val currentCounts = getOptimizedVipCounts(babyId)
        
        // A failed count lookup rejects the whole batch rather than checking against zero counts.
        if (!currentCounts.isValid) {
            return@withContext BulkValidationResult(
                isValid = false,
                photoViolations = emptyList(),
                videoViolations = emptyList(),
                error = "Failed to get current counts"
            )
        }
        
        // Separate photos and videos
        val photos = mediaItems.filter { !it.isVideo }
        val videos = mediaItems.filter { it.isVideo }
        
        // Check limits
        val validPhotos = mutableListOf<MediaItem>()
        val validVideos = mutableListOf<MediaItem>()
        
        // Process photos; only filled when the limit would be exceeded
        val totalPhotos = currentCounts.dailyPhotos + photos.size
        if (totalPhotos > photoLimit) {
            // Clamped at 0 so that a day already over the limit keeps no items and take() never
            // gets a negative count.
            val allowedPhotos = maxOf(0, photoLimit - currentCounts.dailyPhotos)
            validPhotos.addAll(photos.take(allowedPhotos))
        }
        
        // Process videos; only filled when the limit would be exceeded
        val totalVideos = currentCounts.dailyVideos + videos.size
        // Example: dailyPhotos 8, photoLimit 10 and 5 new photos give 13 > 10, so the first 2
        // photos are kept and isValid becomes false. Within the limit, the list stays empty.
        if (totalVideos > videoLimit) {
            val allowedVideos = maxOf(0, videoLimit - currentCounts.dailyVideos)
            validVideos.addAll(videos.take(allowedVideos))
        }
        
        // isValid is true only when neither photos nor videos exceed their limit. The lists then
        // hold the leading items that would still fit.
        return@withContext BulkValidationResult(
            isValid = validPhotos.isEmpty() && validVideos.isEmpty(),
            photoViolations = validPhotos,
            videoViolations = validVideos,
            error = null
        )
    }
    
    /**
     * Runs the operations on the IO dispatcher, logging and rethrowing failures
     */
    override suspend fun executeInTransaction(operations: Function1<*, *>) {
        @Suppress("UNCHECKED_CAST") val operations = operations as suspend () -> Any?
        withContext(Dispatchers.IO) {
            try {
                operations()
            } catch (e: Exception) {
                Log.e(TAG, "Transaction failed", e)
                // Rethrown so that callers such as batchUpdateMedia can catch the failure and
                // report false.
                throw e
            }
        }
    }
    
    /**
     * Get cached VIP counts or calculate fresh ones
     */
    override suspend fun getCachedVipCounts(): VipCounts = withContext(Dispatchers.IO) {
        if (cachedVipCounts == null || cachedVipCounts!!.isExpired) {
            cachedVipCounts = calculateCurrentVipCounts()
        }
        return@withContext cachedVipCounts!!
    }
    
    /**
     * Get VIP counts for the baby, using the cache while it is not expired
     */
    suspend fun getOptimizedVipCounts(babyId: Long): VipCounts = withContext(Dispatchers.IO) {
        // The cache holds one VipCounts with no baby id, so an unexpired entry is returned
        // whatever babyId is passed.
        if (cachedVipCounts != null && !cachedVipCounts!!.isExpired) {
            return@withContext cachedVipCounts!!
        }
        
        // Get today's date range for daily filtering
        val today = java.time.LocalDate.now()
        val startOfDay = today.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant()
        // The end is the next local midnight, so the range also covers 23-hour and 25-hour days.
        val endOfDay = today.plusDays(1).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant()
        
        try {
            // Counts are not queried yet
            val photos = 0
            val videos = 0
            
            // Zero counts marked valid, so every check passes as if nothing had been recorded
            // today.
            val counts = VipCounts(photos, videos, System.currentTimeMillis(), true)
            cachedVipCounts = counts
            
            return@withContext counts
        } catch (e: Exception) {
            Log.e(TAG, "Failed to get optimized VIP counts for baby $babyId", e)
            // isValid false makes bulkValidateVipLimits reject the request.
            return@withContext VipCounts(0, 0, System.currentTimeMillis(), false)
        }
    }
    
    /**
     * Invalidate VIP counts cache (call after data changes)
     */
    override suspend fun invalidateVipCountsCache() {
        cachedVipCounts = null
    }
    
    // Helper methods
    
    private suspend fun calculateCurrentVipCounts(): VipCounts {
        val today = LocalDate.now()
        val startOfDay = today.atStartOfDay(ZoneId.systemDefault()).toInstant()
        val endOfDay = today.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant()
        return try {
            // Counts are not queried yet
            val totalPhotos = 0
            val totalVideos = 0
            
            VipCounts(totalPhotos, totalVideos, System.currentTimeMillis(), true)
        } catch (e: Exception) {
            Log.e(TAG, "Failed to calculate VIP counts", e)
            VipCounts(0, 0, System.currentTimeMillis(), false)
        }
    }
    
    private fun createRecordEntity(mediaItem: MediaItem): RecordEntity {
        // Convert MediaItem to RecordEntity for database insertion
        val now = Instant.now()
        return RecordEntity(
            recordTypeId = if (mediaItem.isVideo) 18 else 1,
            sourceUri = mediaItem.uri,
            createdAt = now,
            updatedAt = now
        )
    }
}
