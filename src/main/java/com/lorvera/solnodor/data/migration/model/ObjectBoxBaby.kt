/*
 * Immutable baby record where only id and name are required; every other field defaults to zero or
 * null.
 */
package com.lorvera.solnodor.data.migration.model

import java.util.Date

data class ObjectBoxBaby(
    val id: Long,
    val baby_id: Long = 0L,
    val user_id: Long = 0L,
    val name: String,
    val photo_url: String? = null,
    val gender: Int = 0,
    val birth: Date? = null,

    val preset_birth: Date? = null,
    val created_at: Date? = null,
    val updated_at: Date? = null,
    val modified_at: Date? = null,
)
