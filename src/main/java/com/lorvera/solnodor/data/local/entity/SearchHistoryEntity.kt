package com.lorvera.solnodor.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Instant

/**
 * 搜索历史记录实体
 */
@Entity(tableName = "search_history")
data class SearchHistoryEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val queryText: String,
    val searchType: String,
    val resultCount: Int,
    val searchTime: Long,
    val createdAt: Instant
)
