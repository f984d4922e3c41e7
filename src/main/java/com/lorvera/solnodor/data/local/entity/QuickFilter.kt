/*
 * Plain data class, not a Room table: a named, emoji-labeled filter over record type IDs,
 * optionally limited by date.
 */
package com.lorvera.solnodor.data.local.entity

data class QuickFilter(
    val name: String, //快捷筛选的名称
    val recordTypes: List<Int>, //要筛选的记录类型ID列表
    val dateRange: DateRange? = null, //可选的时间范围过滤
    val emoji: String, //快捷筛选的emoji图标
)
