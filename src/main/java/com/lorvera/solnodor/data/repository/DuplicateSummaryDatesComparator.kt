/*
 * Sorts dates newest first by comparing the arguments in swapped order, so a later date comes
 * before an earlier one.
 */
package com.lorvera.solnodor.data.repository

import java.time.LocalDate
import java.util.Comparator

internal class DuplicateSummaryDatesComparator : Comparator<LocalDate> {

    override fun compare(left: LocalDate, right: LocalDate): Int {
        return compareValues(right, left)
    }
}
