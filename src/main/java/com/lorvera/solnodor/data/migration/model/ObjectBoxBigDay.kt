/*
 * Immutable record linking a baby_id to a bigdate, which is nullable but must be passed
 * explicitly.
 */
package com.lorvera.solnodor.data.migration.model

import java.util.Date

data class ObjectBoxBigDay(
    val id: Long,

    val bigday_id: Long = 0L,

    val baby_id: Long,
    val bigdate: Date?,

    val created_at: Date? = null,
    val updated_at: Date? = null,
)
