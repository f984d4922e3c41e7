package com.lorvera.solnodor.data.repository.performance



/**
 * 批量处理结果数据类
 */
data class BatchResult(
    val processedItems: List<MediaItem>,
    val failedItems: List<Pair<MediaItem, Exception>>,
    val processingTime: Long,
    val memoryPeak: Long
)
