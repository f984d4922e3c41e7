/*
 * Immutable slideshow settings; kind 6 of StateSetterAction stores one into a state.
 */
package app.archive

data class SlideshowConfig(
    val mode: TimelineRange,
    val slideDurationMs: Long,
    val bgmType: Int,
    val userBgmPaths: List<String>,
    val transition: SlideshowTransition,
    val isLoop: Boolean,
    val startDate: String?,
    val limitDays: Int?,
    val isReversed: Boolean,
    val isRandom: Boolean
)
