/*
 * Resets progressState to zero, then saves the date of the group on the pager's current page under
 * the slideshow mode's name. With no groups, only the reset happens.
 */
package app.archive

import com.lorvera.solnodor.data.local.preferences.AppPreferencesManager
import com.lorvera.solnodor.ui.model.DateGroup

import androidx.compose.runtime.MutableFloatState
import androidx.compose.foundation.pager.PagerState

class SlideshowDateSaver(
    private val dateGroups: List<DateGroup>,
    private val random: PagerState,
    private val groupCount: Int,
    private val preferences: AppPreferencesManager,
    private val mode: SlideshowConfig,
    private val progressState: MutableFloatState
) {
    suspend operator fun invoke() {
        progressState.floatValue = 0f
        if (dateGroups.isNotEmpty()) {
            // The modulo wraps page numbers, so page 7 with groupCount 5 reads group 2. groupCount
            // must be positive and no larger than dateGroups.size.
            val date = dateGroups[random.currentPage % groupCount].date.toString()
            val type = mode.mode.name
            preferences.setLastSlideshowDate(type, date)
        }
    }
}
