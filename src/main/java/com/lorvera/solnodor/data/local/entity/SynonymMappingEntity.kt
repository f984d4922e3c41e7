package com.lorvera.solnodor.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 同義詞映射實體
 */
@Entity(tableName = "synonym_mappings")
data class SynonymMappingEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "original_word") val originalWord: String,
    @ColumnInfo(name = "synonym_word") val synonymWord: String,
    @ColumnInfo(name = "confidence_score") val confidenceScore: Double
)
