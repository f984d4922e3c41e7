/*
 * Room entity stored in the districts table, keyed by id, which is separate from the districtId
 * field.
 */
package com.lorvera.solnodor.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "districts")
data class DistrictEntity(
    @PrimaryKey
    val id: Int,
    val districtId: Int,
    val parentId: Int,
    val name: String,
    val code: String,
)
