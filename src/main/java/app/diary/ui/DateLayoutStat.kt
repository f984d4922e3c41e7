/*
 * Immutable per-date summary of photo, page and text counts, plus whether a preview exists.
 */
package app.diary.ui

import java.time.LocalDate

data class DateLayoutStat(
    val date: LocalDate,
    val totalPhotos: Int,
    val usedPhotos: Int,
    val pageCount: Int,
    val photoCount: Int,
    val textCount: Int,
    val hasPreview: Boolean,
)
