package com.lorvera.solnodor.data.migration.legacy

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * ObjectBox BookOrderItem 实体类 - the legacy model keeps only its id (BookOrderItem_ lists no other property).
 */
@Entity
data class BookOrderItem(
    @Id var id: Long = 0
)
