package com.lorvera.solnodor.data.migration.legacy

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * ObjectBox Publish 实体类 - the legacy model keeps only its id (Publish_ lists no other property).
 */
@Entity
data class Publish(
    @Id var id: Long = 0
)
