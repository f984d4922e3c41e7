package com.lorvera.solnodor.data.migration.legacy

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Index
import java.util.Date

/**
 * ObjectBox Baby 实体类 - 原始实体类
 */
@Entity
data class Baby(
    @Id var id: Long = 0,
    @Index var baby_id: Long = 0,
    @Index var user_id: Long = 0,
    @Index var updated_at: Date? = null,
    var name: String? = null,
    var photo_url: String? = null,
    var gender: Int = 0,
    var birth: Date? = null,
    var preset_birth: Date? = null,
    var created_at: Date? = null,
    var modified_at: Date? = null
)
