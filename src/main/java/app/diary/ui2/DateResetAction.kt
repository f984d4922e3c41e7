/*
 * A no-argument callback whose behaviour depends on which public constructor built it. Given a
 * selected-date state, it launches BigDayDeleteCoroutine for that date in the view model's scope
 * and clears the selection. Given a hint-shown flag, it records the slideshow hint as shown in
 * preferences and in the summary state, then sets the flag to true.
 */
package app.diary.ui2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.time.LocalDate

class DateResetAction private constructor(
    private val viewModel: HomeViewModel,
    private val state: MutableState<*>,
    private val variant: Int,
) : () -> Unit {
    constructor(selectedDate: MutableState<LocalDate?>, viewModel: HomeViewModel) : this(viewModel, selectedDate, 0)
    constructor(viewModel: HomeViewModel, hintShown: MutableState<Boolean>) : this(viewModel, hintShown, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (variant) {
            0 -> {
                val selectedDate = state as MutableState<LocalDate?>
                val date = selectedDate.value
                if (date != null) {
                    // The date is held in a local, so the coroutine still gets it after the state
                    // is cleared below.
                    viewModel.viewModelScope.launch { BigDayDeleteCoroutine(viewModel, date).run() }
                }
                // Cleared at once, whether or not a date was set, without waiting for the launched
                // work.
                selectedDate.value = null
            }
            else -> {
                viewModel.appPreferences.hasShownSlideshowHint = true
                viewModel._summaryState.update { it.copy(showSlideshowHint = false) }
                (state as MutableState<Boolean>).value = true
            }
        }
    }
}
