/*
 * Stores one baby per row in the Room table "baby", with nullable dates and timestamps.
 */
package com.lorvera.solnodor.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Instant
import java.time.LocalDate

/**
 * PrimaryKey(true) sets autoGenerate, so the default id 0 lets Room assign a key on insert.
 */
@Entity(tableName = "baby")
data class BabyEntity(
    @PrimaryKey(true) val id: Long = 0,
    val serverId: Long = 0,
    val userId: Long = 0,
    val name: String = "",
    val gender: Int = 0,
    val birth: LocalDate? = null,
    val presetBirth: LocalDate? = null,
    // 头像URL
    val photoUrl: String? = null,
    val updatedAt: Instant? = null,
    val createdAt: Instant? = null,
    val modifiedAt: Instant? = null
)
