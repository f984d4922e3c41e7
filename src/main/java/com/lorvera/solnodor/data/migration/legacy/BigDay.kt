package com.lorvera.solnodor.data.migration.legacy

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Index
import java.util.Date

/**
 * ObjectBox BigDay 实体类 - 原始实体类
 */
@Entity
data class BigDay(
    @Id var id: Long = 0,
    @Index var bigday_id: Long = 0,
    @Index var baby_id: Long = 0,
    var bigdate: Date? = null,
    var created_at: Date? = null,
    var updated_at: Date? = null
)
