package com.lorvera.solnodor.data.repository.performance

/**
 * 批量配置数据类
 */
data class BatchConfiguration(
    val baseBatchSize: Int,
    val maxBatchSize: Int,
    val memoryThreshold: Float,
    val parallelProcessing: Boolean,
    val adaptiveSizing: Boolean
)
