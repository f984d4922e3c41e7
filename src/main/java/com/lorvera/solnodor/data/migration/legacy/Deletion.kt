package com.lorvera.solnodor.data.migration.legacy

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Index
import java.util.Date

/**
 * ObjectBox Deletion 实体类 - 原始实体类
 */
@Entity
data class Deletion(
    @Id var id: Long = 0,
    @Index var deletion_id: Long = 0,
    @Index var user_id: Long = 0,
    @Index var id_to_delete: Long = 0,
    @Index var table_id: Long = 0,
    var created_at: Date? = null,
    var updated_at: Date? = null
)
