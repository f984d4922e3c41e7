package app.archive

/**
 * All ten fields take part in data class equality and copy.
 */
data class SlideshowConfig(
    val mode: TimelineRange,
    val durationMs: Long,
    val bgmMode: Int,
    val userBgmPaths: List<String>,
    val transition: BooksViewModel,
    val isLooping: Boolean,
    val initialDate: String?,
    val limitDays: Int?,
    val isReversed: Boolean,
    val isRandom: Boolean
)
