package app.baby

import S.g2_2
import S.*
import androidx.lifecycle.S_2
import androidx.lifecycle.*
import app.diary.ui.EventCollector
import kotlinx.coroutines.CoroutineScope

/**
 * Collects "openDrawer" events for as long as the scope lives.
 */
class DrawerEventCollector(
    val savedStateHandle: S_2?,
    val eventHandler: g2_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // With no handle there is nothing to collect, so the coroutine ends at once.
        val handle: S_2 = savedStateHandle ?: return
        // collect suspends until the flow completes or the scope is cancelled.
        handle.d("openDrawer").collect(EventCollector(eventHandler, handle, 7))
    }
}
