package app.archive

import kotlinx.coroutines.delay

import runtime.ValueState
import runtime.*

class ClearFlagAfterDelay(
    private val flagState: ValueState
) {
    suspend operator fun invoke() {
        // A null flag returns at once. Otherwise the flag clears after 1.8 seconds.
        if ((flagState.getValue() as ShareStatus?) != null) {
            delay(1_800)
            flagState.setValue(null)
        }
    }
}
