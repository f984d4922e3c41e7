/*
 * Sorts records by startAt in ascending order using its natural ordering through compareValues, so
 * the earliest-starting record comes first.
 */
package com.lorvera.solnodor.data.repository

import com.lorvera.solnodor.data.local.entity.RecordEntity
import java.util.Comparator

internal class RecordsByDateComparator : Comparator<RecordEntity> {

    override fun compare(left: RecordEntity, right: RecordEntity): Int {
        return compareValues(left.startAt, right.startAt)
    }
}
