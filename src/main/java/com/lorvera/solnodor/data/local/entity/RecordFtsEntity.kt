/*
 * Room FTS4 full-text index over the note and value columns of RecordEntity.
 */
package com.lorvera.solnodor.data.local.entity

import androidx.room.Entity
import androidx.room.Fts4

@Fts4(contentEntity = RecordEntity::class)
@Entity(tableName = "records_fts")
data class RecordFtsEntity(
    val note: String?,
    val value: String?
)
