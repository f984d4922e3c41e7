package app.archive

/**
 * Which days a memory slideshow plays, in the order MemoryCarousel filters by: the last 30 days, the
 * big days and birthdays, or the whole timeline.
 */
enum class TimelineRange {
    RECENT_MONTH,
    IMPORTANT_DATES,
    ALL_TIMELINE,
}
