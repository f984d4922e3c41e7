/*
 * Suspends 150 ms, then sets the flag true; if cancelled during the delay, the flag stays
 * unchanged.
 */
package app.diary.ui2

import V.b0_2
import V.*
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState

/**
 * 延迟 150 毫秒后将标志置为 true
 */
class DelayedFlagSetter(
    private val flow: MutableState<Boolean>
) {
    suspend fun run() {
        delay(150)
        flow.value = true
    }
}
