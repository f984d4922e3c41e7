/*
 * Immutable value that bundles one calendar date's display strings with its photos, routine
 * summaries and records.
 */
package com.lorvera.solnodor.ui.model

import java.time.LocalDate

data class DateGroup(
    val date: LocalDate,
    val formattedDate: String,
    val dayOfWeek: String,
    val babyAge: String,
    val summary: String,
    val photos: List<PhotoUiModel>,
    val routines: List<RoutineSummary>,
    val events: List<RecordUiModel>,
    val bigDayTitle: String? = null,
    val bigDayId: Long? = null,
    val isBirthday: Boolean = false
)
