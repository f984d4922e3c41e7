/*
 * Forwards each lifecycle event to a single target, with kind choosing the target's type and the
 * action. Kind 0 refreshes a daily-page view model on resume, and kinds 1 and 4 store the event's
 * target state. Kind 2 sets c on start and clears it on stop, kind 3 calls target as a callback,
 * and any other kind sets a Boolean state to false on pause. A target of the wrong class throws
 * ClassCastException when an event arrives.
 */
package app.diary.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import app.diary.ui.DailyPageDayViewModel as DailyPageController
import M1.*
import R1.*
import androidx.savedstate.SavedStateRegistry

class LifecycleEventHandler(private val kind: Int, private val target: Any) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val controller = target as DailyPageController
                val s = controller.uiState.value
                val now = System.currentTimeMillis()
                val last = s.lastEditorExitTime
                // A last exit time of 0 or less means no exit was recorded, so delta becomes
                // Long.MAX_VALUE and counts as long ago; with last = now - 2000, delta is 2000.
                val delta = if (last > 0L) now - last else Long.MAX_VALUE
                if (event == Lifecycle.Event.ON_RESUME) {
                    // Both paths call refresh: with no pending editor refresh and at least 5000 ms
                    // since the exit it runs in viewModelScope, otherwise directly in this
                    // callback, e.g. delta 2000 takes the direct path.
                    if (!s.needsRefreshFromEditor && delta >= 5000L) {
                        val frames = Thread.currentThread().stackTrace.take(5)
                        frames.forEach { el ->
                            el.className
                            el.methodName
                            el.fileName
                            el.lineNumber
                        }
                        controller.viewModelScope.launch { controller.refresh() }
                    } else {
                        controller.refresh()
                    }
                }
            }
            1 -> {
                val navigator = target as M1.F_2
                navigator.s = event.targetState
                navigator.c?.let {
                    // Loops over a copy of g, so entries added or removed while handling the event
                    // don't disturb the loop; while c is null nothing is dispatched, but s is
                    // still updated.
                    navigator.g.toMutableList().forEach { entry ->
                        entry.handleLifecycleEvent(event)
                    }
                }
            }
            2 -> {
                val tracker = target as SavedStateRegistry
                if (event == Lifecycle.Event.ON_START) {
                    tracker.c = true
                } else if (event == Lifecycle.Event.ON_STOP) {
                    tracker.c = false
                }
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Lifecycle.Event) -> Unit).invoke(event)
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val flow = target as MutableStateFlow<Any?>
                flow.value = event.targetState
            }
            else -> if (event == Lifecycle.Event.ON_PAUSE) {
                @Suppress("UNCHECKED_CAST")
                (target as MutableState<Boolean>).value = false
            }
        }
    }
}
