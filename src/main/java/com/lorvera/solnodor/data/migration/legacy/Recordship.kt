/*
 * ObjectBox entity linking a user id, host id and attach id, all indexed, with an rtype defaulting
 * to 1 and unindexed optional timestamps.
 */
package com.lorvera.solnodor.data.migration.legacy

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Index
import java.util.Date

@Entity
data class Recordship(
    @Id var id: Long = 0,
    @Index var recordship_id: Long = 0,
    @Index var user_id: Long = 0,
    @Index var host_id: Long = 0,
    @Index var attach_id: Long = 0,
    @Index var rtype: Int = 1,
    var updated_at: Date? = null,
    var created_at: Date? = null
)
