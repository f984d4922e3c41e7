package app.baby

import V.f0_2
import V.*
import androidx.lifecycle.S_2
import androidx.lifecycle.*
import app.diary.ui.EventCollector
import kotlinx.coroutines.CoroutineScope

/**
 * Collects "switch_to_print_tab" events for as long as the scope lives.
 */
class PrintTabEventCollector(
    val savedStateHandle: S_2?,
    val tabEventTarget: f0_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // With no handle the coroutine returns at once and no events are collected.
        val handle: S_2 = savedStateHandle ?: return
        // Arguments are passed handle first, then target, unlike DrawerEventCollector.
        handle.d("switch_to_print_tab").collect(
            EventCollector(
                handle,
                tabEventTarget,
                8
            )
        )
    }
}
