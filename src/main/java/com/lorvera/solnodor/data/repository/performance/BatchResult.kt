package com.lorvera.solnodor.data.repository.performance

import domain.DomainPair

/**
 * 批量处理结果数据类
 */
data class BatchResult(
    val processedItems: List<MediaItem>,
    val failedItems: List<DomainPair>,
    val processingTime: Long,
    val memoryPeak: Long
)
