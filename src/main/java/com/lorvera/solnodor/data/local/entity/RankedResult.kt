/*
 * Pairs a RecordEntity with its relevance score, matched keywords and match type.
 */
package com.lorvera.solnodor.data.local.entity

data class RankedResult(
    val record: RecordEntity, //记录数据
    val relevanceScore: Double, //相关度分数
    val matchedKeywords: List<String>, //匹配到的关键词
    val matchType: MatchType //匹配类型
)
