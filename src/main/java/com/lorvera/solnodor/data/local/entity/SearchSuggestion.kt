package com.lorvera.solnodor.data.local.entity

/**
 * 搜尋建議數據類
 */
data class SearchSuggestion(
    val text: String,
    val type: SuggestionType,
    val count: Int = 0
)
