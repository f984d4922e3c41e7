/*
 * Immutable preference record where only id is required; omitted fields default to zero for
 * numbers and null for strings and dates.
 */
package com.lorvera.solnodor.data.migration.model

import java.util.Date

data class ObjectBoxPreference(
    val id: Long,
    val preference_id: Long = 0L,

    val user_id: Long = 0L,
    val default_baby_id: Long = 0L,
    val panel_items: String? = null,
    val timezone: String? = null,
    val schedule_region: String? = null,
    val standard: Int = 0,

    val created_at: Date? = null,
    val updated_at: Date? = null,
    val modified_at: Date? = null
)
