package com.lorvera.solnodor.data.local.entity

/**
 * 搜索查询值对象
 */
data class SearchQuery(
    val rawInput: String,
    val keywords: List<String> = emptyList(),
    val recordTypes: List<Int> = emptyList(),
    val dateRange: DateRange? = null,
    val sortBy: SortType = SortType.RELEVANCE_DESC,
    val limit: Int = 50
)
