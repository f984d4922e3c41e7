/*
 * Builds the list of preview image URLs for a daily page from its preview fields.
 */
package com.lorvera.solnodor.data.remote.dto

fun DailyPageDetailDto.getPreviewImageUrls(): List<String> {
    // A null, zero or negative count takes the single-page path.
    val pageCount = previewPageCount ?: 1
    if (pageCount <= 1) {
        // Uses the explicit image URL if there is one; otherwise it swaps every ".pdf" in the
        // preview URL for ".jpg", ignoring case. With neither URL, the result is an empty list.
        val single = previewImageUrl ?: previewUrl?.replace(".pdf", ".jpg", ignoreCase = true)
        return single?.let { listOf(it) } ?: emptyList()
    }
    val fullPreviewUrl = previewUrl ?: return emptyList()
    // Multi-page previews are stored as <base>_<n>.jpg next to the PDF
    val baseUrl = fullPreviewUrl.replace(Regex("\\.pdf$", RegexOption.IGNORE_CASE), "")
    return (1..pageCount).map { pageNum -> "${baseUrl}_$pageNum.jpg" }
}
