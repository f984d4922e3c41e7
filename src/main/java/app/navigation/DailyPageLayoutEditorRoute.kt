/*
 * Builds the navigation string for the daily page layout editor: each argument becomes a query
 * parameter, and a null becomes an empty value, so every key is always present and always in the
 * same order.
 */
package app.navigation

import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Route for Daily Page Layout Editor.
 */
data object DailyPageLayoutEditorRoute {
    /**
     * photoIds [3, 7] becomes photoIds=3,7; a null or empty list gives photoIds= with nothing
     * after it.
     */
    fun buildRoute(
        date: LocalDate,
        photoIds: List<Long>? = emptyList(),
        pageId: String? = null,
        layoutId: String? = null,
        contentJson: String? = null,
        position: Int? = null,
        vOffset: Float? = null,
        textRecordIds: List<Long>? = null,
        skipPreview: Boolean = false
    ): String {
        val dateStr = date.format(DateTimeFormatter.ISO_LOCAL_DATE)
        val photoIdsStr = photoIds?.joinToString(",") ?: ""
        val pageIdStr = pageId ?: ""
        val targetCountStr = 0
        val layoutIdStr = layoutId ?: ""
        // URL encode contentJson to handle special characters
        val contentJsonStr = if (contentJson != null) {
            // contentJson is the only value URL-encoded here, with UTF-8.
            java.net.URLEncoder.encode(contentJson, "UTF-8")
        } else {
            ""
        }
        val positionStr = position?.toString() ?: ""
        val vOffsetStr = vOffset?.toString() ?: ""
        val textRecordIdsStr = textRecordIds?.joinToString(",") ?: ""
        return "daily_page_layout_editor?date=$dateStr&photoIds=$photoIdsStr&pageId=$pageIdStr&targetCount=$targetCountStr&layoutId=$layoutIdStr&contentJson=$contentJsonStr&position=$positionStr&vOffset=$vOffsetStr&textRecordIds=$textRecordIdsStr&skipPreview=$skipPreview"
    }
}
