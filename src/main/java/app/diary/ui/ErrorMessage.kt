/*
 * Dialog result carrying only a message string, as a DialogState subtype.
 */
package app.diary.ui

import app.diary.ui.DialogState as ResultState

data class ErrorMessage(
        val message: String,
) : ResultState()
