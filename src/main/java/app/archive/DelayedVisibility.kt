package app.archive

import kotlinx.coroutines.delay

import runtime.ValueState
import runtime.*

class DelayedVisibility(
    private val showImmediately: Boolean,
    private val visibleState: ValueState
) {
    suspend operator fun invoke() {
        if (showImmediately) {
            visibleState.setValue(true)
        } else {
            // When showImmediately is false, this branch never shows; it hides after three
            // seconds.
            delay(3_000)
            visibleState.setValue(false)
        }
    }
}
