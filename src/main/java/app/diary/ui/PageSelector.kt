package app.diary.ui

/**
 * Selects a page by its index (written from its one caller, app.solnodor.ui.ActionRunner kind 1,
 * which selects the first page).
 */
interface PageSelector {
    fun select(index: Int)
}
