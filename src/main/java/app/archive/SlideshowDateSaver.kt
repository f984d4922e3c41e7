package app.archive

import com.lorvera.solnodor.data.local.preferences.AppPreferencesManager
import com.lorvera.solnodor.ui.model.DateGroup

import runtime.FloatState
import runtime.*
import source.IndexSource
import source.*

class SlideshowDateSaver(
    private val dateGroups: List<DateGroup>,
    private val random: IndexSource,
    private val groupCount: Int,
    private val preferences: AppPreferencesManager,
    private val mode: SlideshowConfig,
    private val progressState: FloatState
) {
    suspend operator fun invoke() {
        // Progress resets to zero even when there are no groups.
        progressState.update(0f)
        if (dateGroups.isNotEmpty()) {
            // groupCount must be positive and no larger than dateGroups.size, or the modulo or
            // lookup throws.
            val date = dateGroups[random.index() % groupCount].date.toString()
            // The date is stored under the mode name, so each mode keeps its own last date.
            val type = mode.mode.name
            preferences.setLastSlideshowDate(type, date)
        }
    }
}
