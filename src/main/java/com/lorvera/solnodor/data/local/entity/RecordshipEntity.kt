/*
 * Room row for the recordship table that links a host entry to an attached entry for one user,
 * with a relation type and timestamps.
 */
package com.lorvera.solnodor.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import java.time.Instant

/**
 * Leaving id at 0 lets Room assign the key on insert.
 */
@Entity(tableName = "recordship")
@TypeConverters(InstantConverters::class)
data class RecordshipEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,
    val recordshipId: Long = 0,  // recordship表的id
    val userId: Long = 0,        // 用户id
    val hostId: Long = 0,        // 主数据id
    val attachId: Long = 0,      // 附属数据id
    val rtype: Int = 1,// 关系类型
    val metadata: String? = null, // 扩展属性
    val createdAt: Instant? = null,  // 创建时间
    val updatedAt: Instant? = null,   // 更新时间
)
