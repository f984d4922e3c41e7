package com.lorvera.solnodor.data.migration.model

import java.util.Date

/**
 * ObjectBox record model mirroring the old data schema.
 * This is used ONLY for migration purposes.
 */
data class ObjectBoxRecord(
    val id: Long,
    val record_id: Long = 0,
    val baby_id: Long,
    val record_type_id: Int,
    val start_at: Date? = null,
    val end_at: Date? = null,
    val value: String? = null,
    val value_en: String? = null,
    val note: String? = null,
    val photoPath: String? = null,
    val thumbPhotoPath: String? = null,
    val videoPath: String? = null,
    val metadata: String? = null,
    val attaches: String? = null,
    val attached_id: String? = null,
    
    val created_at: Date? = null,
    val updated_at: Date? = null,
    val modified_at: Date? = null
)
