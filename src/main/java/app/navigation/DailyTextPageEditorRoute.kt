/*
 * Builds route strings for the daily_text_page_editor template in AppNavGraph, keeping every key
 * even when its value is null.
 */
package app.navigation

import java.time.LocalDate
import java.time.format.DateTimeFormatter

data object DailyTextPageEditorRoute {

    fun createRoute(
        date: LocalDate,
        pageId: String?,
        textRecordIds: List<Long>?,
        position: Int?,
        skipPreview: Boolean
    ): String {
        // The date is written in ISO form, yyyy-MM-dd.
        val dateStr = date.format(DateTimeFormatter.ISO_LOCAL_DATE)
        val pageIdStr = pageId ?: ""
        // Null inputs become empty values, and ids are joined with commas, so [3, 7] gives
        // textRecordIds=3,7.
        val textRecordIdsStr = textRecordIds?.joinToString(",") ?: ""
        val positionStr = position?.toString() ?: ""

        return "daily_text_page_editor" +
                "?date=$dateStr" +
                "&pageId=$pageIdStr" +
                "&textRecordIds=$textRecordIdsStr" +
                "&position=$positionStr" +
                "&skipPreview=$skipPreview"
    }

    override fun toString(): String = "DailyTextPageEditor"
}
