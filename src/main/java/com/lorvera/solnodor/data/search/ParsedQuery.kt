package com.lorvera.solnodor.data.search

import com.lorvera.solnodor.data.local.entity.DateRange
import com.lorvera.solnodor.data.local.entity.SearchType

// 辅助数据类
data class ParsedQuery(
    val keywords: List<String>,
    val recordTypes: List<Int>,
    val dateRange: DateRange?,
    val searchType: SearchType
)
