package app.archive

/**
 * How a memory slideshow turns its pages; the names are the values AppPreferencesManager saves
 * ("SLIDE" by default).
 */
enum class SlideshowTransition {
    SLIDE,
    FADE,
}
