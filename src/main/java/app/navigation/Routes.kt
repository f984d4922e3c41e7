package app.navigation

/**
 * The main route (SessionScreenLambda): the daily page editor and preview, opened with skipPreview,
 * pop back to it and keep it.
 */
const val MENU_SESSION_ROUTE = "main"

/** The daily pages list (route daily_page_dashboard) a saved daily text page returns to. */
const val DIARY_PAGES_ROUTE = "daily_page_dashboard"

/** The Me page of the main screen (see diaryNavGraph). */
const val ME_ROUTE = "me"
