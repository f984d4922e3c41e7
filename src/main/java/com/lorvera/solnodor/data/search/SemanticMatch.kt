package com.lorvera.solnodor.data.search

/**
 * 語義匹配結果
 */
data class SemanticMatch(
    val originalWord: String,
    val matchedWord: String,
    val confidence: Double
)
