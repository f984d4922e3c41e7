/*
 * A Room cart row linking a userId to a printableBookId with a quantity.
 */
package com.lorvera.solnodor.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * addedAt defaults to the construction time in epoch milliseconds.
 */
@Entity(tableName = "cart_items")
data class CartItemEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val userId: Long,
    val printableBookId: Long,
    val quantity: Int = 1,
    val addedAt: Long = System.currentTimeMillis()
)
