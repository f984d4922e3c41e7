package com.lorvera.solnodor.data.migration.legacy

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * ObjectBox Coupon 实体类 - the legacy model keeps only its id (Coupon_ lists no other property).
 */
@Entity
data class Coupon(
    @Id var id: Long = 0
)
