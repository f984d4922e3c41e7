package com.lorvera.solnodor.data.repository.performance

import com.lorvera.solnodor.data.repository.ImportLimitResult

/**
 * 批量限制检查结果
 */
data class BulkLimitCheckResult(
    val isAllowed: Boolean,
    val photoResult: ImportLimitResult,
    val videoResult: ImportLimitResult,
    val allowedPhotos: List<MediaItem>,
    val allowedVideos: List<MediaItem>,
    val rejectedPhotos: List<MediaItem>,
    val rejectedVideos: List<MediaItem>
)
