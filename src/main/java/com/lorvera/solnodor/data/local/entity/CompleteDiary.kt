package com.lorvera.solnodor.data.local.entity

import java.time.LocalDate

/**
 * 完整日记数据类，包含原始和匹配的记录信息
 */
data class CompleteDiary(
    val date: LocalDate,
    val records: List<RecordEntity>,
    val matchedRecords: List<RecordEntity>, // 匹配搜索关键词的记录
    val relevanceScore: Double // 相关性分数
)
