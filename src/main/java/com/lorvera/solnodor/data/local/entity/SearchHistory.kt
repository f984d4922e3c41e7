package com.lorvera.solnodor.data.local.entity

import java.time.Instant

/**
 * 搜索历史记录实体
 */
data class SearchHistory(
    val query: SearchQuery,
    val resultCount: Int,
    val searchTime: Long,
    val createdAt: Instant
)
