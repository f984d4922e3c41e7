package com.lorvera.solnodor.data.search

import com.lorvera.solnodor.data.local.entity.SuggestionType

/**
 * Data class for auto-complete suggestions
 */
data class AutoCompleteSuggestion(
    val text: String,
    val type: SuggestionType,
    val count: Int = 0
)
