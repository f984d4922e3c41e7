package com.lorvera.solnodor.data.migration.model

import java.util.Date

/**
 * ObjectBox recordship model linking a host record to an attached record.
 */
data class ObjectBoxRecordship(
    val id: Long,
    val recordship_id: Long = 0,
    val user_id: Long = 0,
    val host_id: Long,
    val attach_id: Long,
    val rtype: Int = 1,
    val created_at: Date? = null,
    val updated_at: Date? = null
)
