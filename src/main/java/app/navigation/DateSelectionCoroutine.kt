/*
 * Forwards a chosen date to the daily page view model's date selection.
 */
package app.navigation

import app.diary.ui.DailyPageViewModel
import java.time.LocalDate

internal object DateSelectionCoroutine {
    suspend fun run(editorState: DailyPageViewModel, date: LocalDate) {
        editorState.selectDate(date)
    }
}
