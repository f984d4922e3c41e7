package com.lorvera.solnodor.data.migration.legacy

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * ObjectBox Retired8 实体类 - the legacy model keeps only its id (Retired8_ lists no other property).
 */
@Entity
data class Retired8(
    @Id var id: Long = 0
)
