/*
 * Immutable record naming a row to delete by id_to_delete and table_id, both required along with
 * id.
 */
package com.lorvera.solnodor.data.migration.model

import java.util.Date

data class ObjectBoxDeletion(
    val id: Long,
    val deletion_id: Long = 0L,
    val user_id: Long = 0L,
    val id_to_delete: Long,
    val table_id: Long,
    val created_at: Date? = null,
    val updated_at: Date? = null
)
