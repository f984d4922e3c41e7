/*
 * Advances a pager on a timer while autoPlayFlag stays true. Each pass fills progressState from
 * elapsed wall-clock time, resets it, and may rebuild shuffledPhotosState from photos. It then
 * animates to the next page with loadingState raised. Clearing the flag elsewhere ends the loop at
 * its next check, and reaching the last page clears it here and sets doneState. groups only gates
 * the start.
 */
package app.archive

import com.lorvera.solnodor.ui.model.DateGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.time.LocalDate
import java.util.Collections
import V.*
import E.*
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableFloatState

/**
 * Drives the story slideshow: fills the progress bar for each page, optionally
 * reshuffles the story groups every [shuffleInterval] pages and then animates to
 * the next page. On the last page playback stops and [doneState] is set.
 */
internal suspend fun CoroutineScope.StoryProgressJob(
    groups: List<DateGroup>,
    durationMs: Long,
    pagerState: PagerState,
    pageCount: Int,
    settings: SlideshowConfig,
    shuffleInterval: Int,
    autoPlayFlag: MutableState<Boolean>,
    progressState: MutableFloatState,
    photos: List<DateGroup>,
    shuffledPhotosState: MutableState<List<DateGroup>>,
    loadingState: MutableState<Boolean>,
    doneState: MutableState<Boolean>,
) {
    if (!autoPlayFlag.value || groups.size <= 1) return

    while (isActive && autoPlayFlag.value) {
        val startTime = System.currentTimeMillis()

        while (progressState.g() < 1f && autoPlayFlag.value) {
            delay(50L)
            // Progress is elapsed time over durationMs, checked every 50 ms: with durationMs 5000,
            // 2500 ms gives 0.5.
            progressState.h((System.currentTimeMillis() - startTime).toFloat() / durationMs.toFloat())
        }

        if (progressState.g() >= 1f && autoPlayFlag.value) {
            progressState.h(0f)
            if (pagerState.currentPage < pageCount - 1) {
                val currentPage = pagerState.currentPage + 1
                // Shuffling happens when the target page is a multiple of shuffleInterval (with
                // 10: pages 10, 20 and so on). A value of 0 throws once looping and random are
                // both on.
                if (settings.isLoop && settings.isRandom && currentPage % shuffleInterval == 0 && settings.isRandom) {
                    val last30 = when (settings.mode.ordinal) {
                        0 -> {
                            val threshold = LocalDate.now().minusDays(30L)
                            photos.filter { !it.date.isBefore(threshold) }.sortedWith(DateGroupComparator(4))
                        }
                        1 -> {
                            photos.filter { !it.bigDayTitle.isNullOrEmpty() || it.isBirthday }.sortedWith(DateGroupComparator(5))
                        }
                        2 -> photos.sortedWith(DateGroupComparator(6))
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val photosList = last30.toMutableList()
                    Collections.shuffle(photosList)
                    // Shuffling before take(100) picks which groups survive when there are more
                    // than 100; DateGroupComparator(7) then sets their order.
                    val reversedSorted = photosList.take(100).sortedWith(DateGroupComparator(7))
                    val finalList = if (settings.isReversed) reversedSorted.reversed() else reversedSorted
                    shuffledPhotosState.value = finalList
                }

                // During a scroll no move is made, and since progress was already reset, the next
                // pass times a full page again.
                if (!pagerState.isScrollInProgress) {
                    try {
                        loadingState.value = true
                        val spec = t.d_2.r(700)
                        pagerState.animateScrollToPage(currentPage, animationSpec = spec)
                    } catch (_: Exception) {
                    } finally {
                        // loadingState is lowered even when the animation throws; any Exception is
                        // swallowed and the loop continues.
                        loadingState.value = false
                    }
                }
            } else {
                autoPlayFlag.value = false
                doneState.value = true
            }
        }
        // This pause happens before the next startTime, so it is not counted in the progress fill.
        delay(200L)
    }
}
