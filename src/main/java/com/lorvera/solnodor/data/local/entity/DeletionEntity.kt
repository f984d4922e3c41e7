package com.lorvera.solnodor.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Instant

/**
 * 用于记录已删除的服务器ID的实体类
 */
@Entity(tableName = "deleted_ids")
data class DeletionEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val serverId: Long,
    val deletedAt: Instant = Instant.now()
)
