/*
 * Bundles a page ID, layout ID, JSON content and optional position.
 */
package app.diary.ui

data class PendingRestoration(
    val pageId: String,
    val layoutId: String,
    val contentJson: String,
    val position: Int?
)
