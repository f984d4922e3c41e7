/*
 * Forwards each value of the saved "switch_to_print_tab" flag to an EventCollector built from the
 * handle and the f0_2 target.
 */
package app.baby

import V.f0_2
import V.*
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.*
import app.diary.ui.EventCollector
import kotlinx.coroutines.CoroutineScope

/**
 * Collects "switch_to_print_tab" events for as long as the scope lives.
 */
class PrintTabEventCollector(
    val savedStateHandle: SavedStateHandle?,
    val tabEventTarget: f0_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val handle: SavedStateHandle = savedStateHandle ?: return
        // A StateFlow never completes, so this call returns only when the launching scope is
        // cancelled.
        handle.getStateFlow("switch_to_print_tab", false).collect(
            EventCollector(
                handle,
                tabEventTarget,
                8
            )
        )
    }
}
