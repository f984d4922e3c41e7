/*
 * Forwards each value of the saved "openDrawer" flag to an EventCollector given the g2_2 handler
 * and the handle.
 */
package app.baby

import S.g2_2
import S.*
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.*
import app.diary.ui.EventCollector
import kotlinx.coroutines.CoroutineScope

/**
 * Collects "openDrawer" events for as long as the scope lives.
 */
class DrawerEventCollector(
    val savedStateHandle: SavedStateHandle?,
    val eventHandler: g2_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Without a handle there is nothing to observe, so it returns at once.
        val handle: SavedStateHandle = savedStateHandle ?: return
        handle.getStateFlow("openDrawer", false).collect(EventCollector(eventHandler, handle, 7))
    }
}
