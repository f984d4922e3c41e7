package app.diary.ui

import app.diary.state.ResultState

/**
 * A failure result that carries a non-null message for display.
 */
data class Error(
        val message: String,
) : ResultState()
