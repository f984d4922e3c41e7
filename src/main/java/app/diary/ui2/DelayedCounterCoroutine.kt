/*
 * Waits 100 milliseconds, then increments the shared listsLoaded counter by one.
 */
package app.diary.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun delayedCounter(listsLoaded: MutableState<Int>) {
    delay(100)
    listsLoaded.value = listsLoaded.value + 1
}
