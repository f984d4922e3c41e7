package com.lorvera.solnodor.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Instant

/**
 * 搜尋建議實體
 */
@Entity(tableName = "search_suggestions")
data class SearchSuggestionEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "suggestion_text") val suggestionText: String,
    @ColumnInfo(name = "suggestion_type") val suggestionType: String,
    @ColumnInfo(name = "usage_count") val usageCount: Int = 0,
    @ColumnInfo(name = "last_used") val lastUsed: Instant
)
