/*
 * Pairs one record row with a nullable parentLocalId column from the same query.
 */
package com.lorvera.solnodor.data.local.dao

import androidx.room.Embedded
import com.lorvera.solnodor.data.local.entity.RecordEntity

data class RecordWithParent(
    @Embedded val record: RecordEntity,
    val parentLocalId: Long?,
)
