package app.ui

/**
 * Written from its callers (app/diary/ui/PrintableBookContent.kt, app/recorder/ScreenLambda.kt: a book's
 * record period from its startAt and endAt): the date part before "T" with dots, as the ordered book card
 * (app.security.info.PrintableBookCard) shows it, so "2024-01-05T00:00" to "2024-06-30T00:00" reads
 * "2024.01.05 — 2024.06.30". A missing side becomes "".
 */
fun formatDateRange(startAt: String?, endAt: String?): String {
    val start = startAt?.substringBefore("T")?.replace("-", ".") ?: ""
    val end = endAt?.substringBefore("T")?.replace("-", ".") ?: ""
    return start + " \u2014 " + end
}
