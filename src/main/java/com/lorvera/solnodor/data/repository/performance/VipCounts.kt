package com.lorvera.solnodor.data.repository.performance

/**
 * Simple data structure for VIP counts
 */
data class VipCounts(
    val dailyPhotos: Int,
    val dailyVideos: Int,
    val lastUpdated: Long,
    val isValid: Boolean
) {
    /**
     * Check if the cache is still valid (5 minutes)
     */
    val isExpired: Boolean
        get() = isExpired(lastUpdated)
    
    /**
     * Callable on a bare timestamp without building a VipCounts.
     */
    companion object {
        // Cache validity duration: 5 minutes
        private const val CACHE_VALIDITY_MS = 5 * 60 * 1000L
        
        /**
         * Check if a timestamp is expired (beyond 5 minutes)
         */
        fun isExpired(timestamp: Long): Boolean {
            // Exactly 300000 ms old is not yet expired, and a timestamp ahead of the current clock
            // never expires.
            return System.currentTimeMillis() - timestamp > CACHE_VALIDITY_MS
        }
    }
}
