package com.lorvera.solnodor.data.repository.performance

/**
 * 批量性能指标数据类
 */
data class BatchMetrics(
    val batchIndex: Int,
    val batchSize: Int,
    val processingTime: Long,
    val memoryUsage: Long,
    val parallelOperations: Int,
    val errors: Int
)
