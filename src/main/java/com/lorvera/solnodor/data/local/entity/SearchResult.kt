package com.lorvera.solnodor.data.local.entity

/**
 * 搜尋結果數據類
 */
data class SearchResult(
    val query: SearchQuery,
    val results: List<CompleteDiary>,
    val totalCount: Int,
    val searchTime: Long,
    val suggestions: List<SearchSuggestion> = emptyList()
)
