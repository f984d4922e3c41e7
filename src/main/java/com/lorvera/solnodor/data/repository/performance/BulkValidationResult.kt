package com.lorvera.solnodor.data.repository.performance

/**
 * 批量验证结果
 * 
 * 包含批量验证的结果信息。
 */
data class BulkValidationResult(
    val isValid: Boolean,
    val photoViolations: List<MediaItem>,
    val videoViolations: List<MediaItem>,
    val error: String?
)
