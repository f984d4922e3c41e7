/*
 * Stores titled, dated milestones per babyId in the Room table "big_day".
 */
package com.lorvera.solnodor.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Instant
import java.time.LocalDate

/**
 * bigDate and title have no defaults, so every caller must supply them.
 */
@Entity(tableName = "big_day")
data class BigDayEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    // 后端数据同步专用字段
    val serverId: Long = 0,
    val babyId: Long = 0,
    val bigDate: LocalDate,
    val title: String,
    val bigDayId: Int = 0,
    val updatedAt: Instant? = null
)
