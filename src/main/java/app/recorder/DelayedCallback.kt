/*
 * Suspends for 300 ms, then requests focus through the held FocusRequester; the scope argument
 * goes unused.
 */
package app.recorder

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

class DelayedCallback(val focusRequester: FocusRequester) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        kotlinx.coroutines.delay(300)
        focusRequester.requestFocus()
    }
}
