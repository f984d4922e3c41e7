package com.lorvera.solnodor.data.repository.performance

import com.lorvera.solnodor.data.repository.UserType

/**
 * Data class to hold VIP status and limits information
 */
data class VipStatus(
    val userType: UserType,
    val dailyPhotoCount: Int,
    val dailyPhotoLimit: Int,
    val dailyVideoCount: Int,
    val dailyVideoLimit: Int,
    val videoDurationLimit: Int,
    val cacheValid: Boolean,
    val lastUpdated: Long
) {
    /**
     * Check if user has unlimited photos
     */
    val hasUnlimitedPhotos: Boolean
        get() = dailyPhotoLimit == Int.MAX_VALUE
    
    /**
     * Check if user has unlimited videos
     */
    val hasUnlimitedVideos: Boolean
        get() = dailyVideoLimit == Int.MAX_VALUE
    
    /**
     * Get remaining photo count
     */
    fun getPhotoRemainingCount(): Int = maxOf(0, dailyPhotoLimit - dailyPhotoCount)
    
    /**
     * Get remaining video count
     */
    fun getVideoRemainingCount(): Int = maxOf(0, dailyVideoLimit - dailyVideoCount)
}
